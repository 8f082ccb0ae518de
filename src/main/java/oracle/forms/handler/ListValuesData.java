package oracle.forms.handler;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.test.Test;

// This class manages the data for the LOV automatic fetching.
class ListValuesData extends Thread implements Test, TwoDDataSource, OneDDataSource
{
    private ListValuesDialog mLOV;

    private int mNumRows = 0;
    private Vector mHeadingData = new Vector();
    private ListenerManager mDataListener = new ListenerManager();
    private ListenerManager mHeadingListener = new ListenerManager();

    // The information contained in the cache.
    private Vector mCacheRegion = new Vector();
    private Vector mCacheData = new Vector();
    private Vector mExposeRegion = new Vector();
    private Vector mRequestRegion = new Vector();
    private boolean mIsRunning = true;
    private boolean mQueryCanceled = false;

    public ListValuesData(ListValuesDialog lov)
    {
        super("List of Values Data Fetching");
        mLOV = lov;
        clearCache();
    }

    /**
     * This method is used to add a listener to this Object.
     */
    public void addDataSourceListener(TwoDDataSourceListener listener)
    {
        mDataListener.addListener(listener);
    }

    /**
     * Add a column with the specified heading to this model.
     *
     * @param heading
     */
    public void addColumn(String heading)
    {
        int index = getItemCount();
        mHeadingData.addElement(heading);
        // Every listener of both the heading model and the table model is told of the new column
        // at its index.
        OneDDataSourceEvent ev = new OneDDataSourceEvent(this,2001,index,1);
        Enumeration listeners = mHeadingListener.getListeners();
        while(listeners.hasMoreElements()) {
            ((OneDDataSourceListener)listeners.nextElement()).itemsAdded(ev);
        }
        TwoDDataSourceEvent ev2 = new TwoDDataSourceEvent(this,2001,index,1);
        listeners = mDataListener.getListeners();
        while(listeners.hasMoreElements()) {
            ((TwoDDataSourceListener)listeners.nextElement()).columnsAdded(ev2);
        }
    }

    /**
     * Get the number of columns in this model.
     *
     * @return int
     */
    public int getColumnCount()
    {
        return mHeadingData.size();
    }

    /**
     * This method sets the number of rows of this model.
     */
    public void setRowCount(int numRows)
    {
        int oldRows = mNumRows;
        // After a halted query the row count is left as it is and only the cache is emptied.
        if(mQueryCanceled) {
            clearCache();
            return;
        }
        if(numRows < 0) {
            numRows = Math.abs(numRows);
            mLOV.setCancelLllMode(true);
        }
        else if(mLOV.isCancelLllMode() && numRows > 0) {
            mLOV.setCancelLllMode(false);
        }
        else {
            clearCache();
        }
        // Old rows are removed and invalidated before the new count is announced, so listeners
        // never see both counts at once.
        if(mNumRows != 0) {
            mNumRows = 0;
            TwoDDataSourceEvent ev = new TwoDDataSourceEvent(this,2005,0,oldRows);
            Enumeration listeners = mDataListener.getListeners();
            while(listeners.hasMoreElements()) {
                ((TwoDDataSourceListener)listeners.nextElement()).rowsRemoved(ev);
            }
            ev = new TwoDDataSourceEvent(this,2006,0,oldRows);
            listeners = mDataListener.getListeners();
            while(listeners.hasMoreElements()) {
                ((TwoDDataSourceListener)listeners.nextElement()).invalidateRows(ev);
            }
        }
        mNumRows = numRows;
        if(mNumRows != 0) {
            TwoDDataSourceEvent ev = new TwoDDataSourceEvent(this,2004,0,numRows);
            Enumeration listeners = mDataListener.getListeners();
            while(listeners.hasMoreElements()) {
                ((TwoDDataSourceListener)listeners.nextElement()).rowsAdded(ev);
            }
        }
    }

    /**
     * This method returns the number of rows of this model.
     */
    public int getRowCount()
    {
        return mNumRows;
    }

    /**
     * Get the value in the cell specified by <tt>column</tt> and <tt>row</tt>.
     *
     * @param column The column number.
     * @param row The row number.
     * @return The value.
     */
    public Object getData(int column, int row)
    {
        String cacheRow[] = getCacheRow(row);
        // A row missing from the cache returns null for now and is queued for the fetch thread,
        // which shows it once it arrives.
        if(cacheRow == null) {
            addExposeRegion(row,1);
            return null;
        }
        return cacheRow[column];
    }

    /**
     * This method is used to remove a listener from this Object.
     */
    public void removeDataSourceListener(TwoDDataSourceListener listener)
    {
        mDataListener.removeListener(listener);
    }

    // The data is not stored; the row is only invalidated.
    public void setData(int column, int row, Object data)
    {
        TwoDDataSourceEvent ev = new TwoDDataSourceEvent(this,2006,row,1);
        Enumeration listeners = mDataListener.getListeners();
        while(listeners.hasMoreElements()) {
            ((TwoDDataSourceListener)listeners.nextElement()).invalidateRows(ev);
        }
    }

    /**
     * This method is used to add a listener to this Object.
     */
    public void addDataSourceListener(OneDDataSourceListener listener)
    {
        mHeadingListener.addListener(listener);
    }

    /**
     * Get the number of columns in this model.
     *
     * @return int
     */
    public int getItemCount()
    {
        return getColumnCount();
    }

    /**
     * Retrieve an object from the specified index of this model.
     *
     * @param index The location in this model of the object.
     * @return The object at the specified index.
     */
    public Object getData(int index)
    {
        return mHeadingData.elementAt(index);
    }

    /**
     * This method is used to remove a listener from this Object.
     */
    public void removeDataSourceListener(OneDDataSourceListener listener)
    {
        mHeadingListener.removeListener(listener);
    }

    // Not supported for headings
    public void setData(int index, Object data)
    {
        throw new NoSuchMethodError("This should never be called");
    }

    // This thread is responsible for fetching any data not in the cache for rows
    // that are exposed by the scrolling list.
    public void run()
    {
        try {

            // We run all the time...
            while(isRunning()) {

                synchronized(this) {
                    if(mExposeRegion.size() == 0) {
                        // Waiting only when no expose work is queued avoids losing a notify sent
                        // while the last batch was being handled.
                        wait();                 // Wait to be notified by expose thread.
                    }
                    if(!isRunning()) {
                        break;
                    }
                }

                // Process events until there are none.
                while(mExposeRegion.size() > 0) {

                    // Save our events and clear off expose region
                    Vector exposeEvents;
                    // The queue is swapped for an empty one, so addExposeRegion can keep adding
                    // while this batch is processed.
                    synchronized(this) {
                        exposeEvents = mExposeRegion;
                        mExposeRegion = new Vector();
                    }

                    // Update cache for expose events
                    Rectangle exposeRect = mLOV.getTable().getExposedCells();
                    int rowIndex = exposeRect.y;
                    int rowCount = exposeRect.height;
                    for(int i = exposeEvents.size() - 1; i >= 0; i--) {
                        Point cacheRegion = (Point)exposeEvents.elementAt(i);
                        for(int j = 0; j < cacheRegion.y; j++) {
                            int row = cacheRegion.x + j;
                            // Cached rows that are still visible are drawn at once; visible rows
                            // below the row count that are not cached are asked for.
                            if(isRowCached(row) && isRowInRange(row,rowIndex,rowCount)) {
                                mLOV.defineRow(getCacheRow(row),row);
                            }
                            else if(isRowCacheCandidate(row)) {
                                addRequestEntry(row);
                            }
                        }
                    }

                    // Process request events
                    sendRequestEntry();
                    if(isRunning()) {
                        pruneCache();
                    }
                }

            }

        }
        catch(Exception e) {
        }
        catch(ThreadDeath t) {
        }
    }

    // This method is used to stop the fetching by the thread.
    public void stopFetching(boolean waitForExposeThreadExit)
    {

        // This should tell the current fetching to stop immediately -- but not
        // destroy the thread.
        synchronized(this) {
            // Setting the flag and notifying under the same lock wakes run() if it is waiting, so
            // it can see the stop.
            mIsRunning = false;
            notify();
        }

        // Waits for the expose thread to exit...
        if(waitForExposeThreadExit && Thread.currentThread() != this) {
            try {
                join();
            }
            catch(InterruptedException e) {
                MessageGenerator mg = mLOV.getApplet().getErrorMessageGenerator();
                System.out.println(mg.getMessage("FRM-92460",Thread.currentThread().getName()));
            }
        }
    }

    // This method is marked canceled when the user halts the current query.
    // In this case, setRowCount only clears the cache.
    public void setQueryCanceled(boolean value)
    {
        mQueryCanceled = value;
    }

    private final boolean isRunning()
    {
        return mIsRunning;
    }

    // This method adds a new request entry (and ensures there are no duplications).
    private void addRequestEntry(int row)
    {
        fold(new Point(row,1),mRequestRegion);
    }

    // This method sends out any pending requests to the dispatcher and empties
    // the pending requests list.
    private void sendRequestEntry()
    {
        if(mRequestRegion.size() == 0) {
            return ;
        }

        // Create our Messages and send to runtime
        Runform runform = mLOV.getDispatcher();
        Vector fetchEvents;
        synchronized(mRequestRegion) {
            fetchEvents = mRequestRegion;
            mRequestRegion = new Vector();
        }
        int size = fetchEvents.size();
        // The stop check and the sends happen under the runtime message lock, so no fetch is sent
        // once fetching has stopped.
        synchronized(runform.getOnMessageLock()) {
            if(!isRunning()) {
                return ;
            }
            for(int i = 0; i < size; i++) {
                Point p = new Point((Point)fetchEvents.elementAt(i));
                // Rows here are zero based and the runtime counts from 1, so row 0 is sent as 1.
                p.x++; // runtime fetch is 1
                // If the start or count is above 32767, it goes as two Integer values instead of
                // one Point; otherwise the queued point is moved to 1 based itself and sent.
                if(p.x > 32767 || p.y > 32767) {
                    Message message = new Message(mLOV,451,new Integer(p.x));
                    message.add(451,new Integer(p.y));
                    // Every message but the last is sent with flag 1 and the last with 0, so the
                    // whole batch ends on the final one.
                    runform.onMessage(message,(i == size - 1) ? Runform.SEND_BLOCK : Runform.SEND_ENQUEUE);
                }
                else {
                    ((Point)fetchEvents.elementAt(i)).x++;
                    runform.onMessage(new Message(mLOV,451,(Point)fetchEvents.elementAt(i)),(i == size - 1) ? Runform.SEND_BLOCK : Runform.SEND_ENQUEUE);
                }
            }
        }
    }

    // This method records expose events for the current fetch and wakes the
    // fetching thread.  It can be called by other threads.
    synchronized public void addExposeRegion(int startRow, int rowCount)
    {
        fold(new Point(startRow,rowCount),mExposeRegion);
        synchronized(this) {
            notify();
        }
    }

    // This method adds a point to a vector.  It ensures that the vector
    // being modified is stored in lowest index increasing order.  If an item
    // is added that adjoins or overlaps with another item (i.e. its two ranges
    // are equal or overlap and they could be combined into one range) then folding is done.
    private void fold(Point p, Vector v)
    {
        boolean folded = false;

        for(int i = 0; i < v.size(); i++) {

            Point p2 = (Point)v.elementAt(i);

            // Lets see if this point adjoins the lower position
            if(isAdjoining(p,p2)) {
                int oldX = p2.x;
                p2.x = Math.min(p.x,p2.x);
                // The merged end is the larger of the two ends: (5,3) merged with (7,4) gives
                // (5,6), rows 5 to 10.
                p2.y = Math.max(p.x + p.y - 1,oldX + p2.y - 1) - p2.x + 1;

                // Fold it in
                for(int j = i + 1; j < v.size(); j++) {
                    Point p3 = (Point)v.elementAt(j);
                    if(!isAdjoining(p2,p3)) {
                        break;
                    }
                    oldX = p3.x;
                    p2.x = Math.min(p2.x,p3.x);
                    p2.y = Math.max(p2.x + p2.y - 1,oldX + p3.y - 1) - p2.x + 1;
                    // After a removal the same index holds the next entry, so the index j skips
                    // one entry.
                    v.removeElementAt(j);
                }
                folded = true;
                break;
            }

            // Should I insert it here?
            if(p.x < p2.x) {
                v.insertElementAt(p,i);
                folded = true;
                break;
            }
        }

        // Add new entry
        if(!folded) {
            v.addElement(p);
        }
    }

    // Stores the values of a fetched row.
    synchronized public void setRowData(int row, String values[])
    {
        // Ensure that we add this data to our cache
        if(isRowCacheCandidate(row)) {
            addCacheRow(row,values);
        }

        // Display the row if it is exposed
        if(mLOV.getTable().isRowExposed(row)) {
            mLOV.defineRow(values,row);
        }
    }

    // This method is called to determine if a row lies in the given range.
    private boolean isRowInRange(int row, int startRow, int rowCount)
    {
        return row >= startRow && row < startRow + rowCount;
    }

    // Empties the cache.
    synchronized public void clearCache()
    {
        synchronized(mCacheRegion) {
            mCacheRegion = new Vector();
            mCacheData = new Vector();
        }
    }

    // This adds the values to the internal cache.  The regions are kept in
    // increasing row order and adjoining regions are merged.
    synchronized private void addCacheRow(int row, String values[])
    {
        boolean added = false;

        for(int i = 0; i < mCacheRegion.size(); i++) {

            Point p = (Point)mCacheRegion.elementAt(i);

            // New region before this one
            if(row < p.x - 1) {
                mCacheRegion.insertElementAt(new Point(row,1),i);
                Vector v;
                mCacheData.insertElementAt(v = new Vector(),i);
                v.addElement(values);
                added = true;
                break;
            }

            // Adjoins at lower index
            if(row == p.x - 1) {
                p.x--;
                p.y++;
                ((Vector)mCacheData.elementAt(i)).insertElementAt(values,0);
                added = true;
                break;
            }

            // Adjoins at higher index
            if(row == p.x + p.y) {

                p.y++;
                ((Vector)mCacheData.elementAt(i)).addElement(values);

                // Has it connected a discrete region?
                if(i != mCacheRegion.size() - 1) {
                    Point newP = (Point)mCacheRegion.elementAt(i + 1);
                    if(p.x+p.y == newP.x) {
                        // newP.y is added before its rows are copied, and that copy loop reads
                        // newP.y, so its count must stay unchanged.
                        p.y += newP.y; // be careful of this order
                        for(int j = 0; j < newP.y; j++) {
                            ((Vector)mCacheData.elementAt(i)).addElement(((Vector)mCacheData.elementAt(i + 1)).
                                    elementAt(j));
                        }
                        mCacheRegion.removeElementAt(i + 1);
                        mCacheData.removeElementAt(i + 1);
                    }
                }
                added = true;
                break;
            }
        }

        // New discrete region to be added...
        if(!added) {
            mCacheRegion.addElement(new Point(row,1));
            Vector v;
            mCacheData.addElement(v = new Vector());
            v.addElement(values);
        }
    }

    // Retrieve the data from the cache
    private String[] getCacheRow(int rowIndex)
    {
        String cacheRow[] = null;
        synchronized(this) {
            for(int i = mCacheRegion.size() - 1; i >= 0; i--) {
                Point p = (Point)mCacheRegion.elementAt(i);
                if(isRowInRange(rowIndex,p.x,p.y)) {
                    // The row offset inside its region picks its data, so row 7 in region (5,3) is
                    // element 2.
                    cacheRow = (String[])((Vector)mCacheData.elementAt(i)).elementAt(rowIndex - p.x);
                    break;
                }
            }
        }
        return cacheRow;
    }

    // Determines if a row number is a cache candidate
    private boolean isRowCacheCandidate(int row)
    {
        return mLOV.getTable().isRowExposed(row) && row < getRowCount();
    }

    // Determines if a row number already in cache
    private boolean isRowCached(int row)
    {
        boolean cached = false;
        synchronized(this) {
            for(int i = mCacheRegion.size() - 1; i >= 0; i--) {
                Point p = (Point)mCacheRegion.elementAt(i);
                if(isRowInRange(row,p.x,p.y)) {
                    cached = true;
                    break;
                }
            }
        }
        return cached;
    }

    synchronized private void pruneCache()
    {
    }

    // Two ranges are adjoining if they overlap or touch.
    private boolean isAdjoining(Point p1, Point p2)
    {
        // With start s and count n, two ranges touch when the later start is at most one past the
        // end of the earlier range, as with (2,3) and (5,1); a zero count also meets the test.
        if(Math.max(p1.x,p2.x) == p1.x)
        {
            return Math.min(p2.x + p2.y - p1.x, p1.y) >= 0;
        }
        else
        {
            return Math.min(p1.x + p1.y - p2.x, p2.y) >= 0;
        }
    }

    protected void listCache(PrintStream ps, String indent)
    {
    }

    public void listProperties(PrintStream ps, String indent)
    {
    }
}
