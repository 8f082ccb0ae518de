package oracle.forms.perf;

import java.text.DateFormat;
import java.util.Date;

/**
 * A simple class for accumulating and reporting performance statistics.
 * 
 * Useful for reporting total elapsed time for an activity and for
 * measuring average round-trip cost of specific operations within an
 * activity when effects of small variations in network latency are 
 * being measured.
 */
public class Perf {
	private String mSessionID;
	private long mElapsedStart;
	boolean mTimerActive;
	private long mTimerStart;
	
	private long mTimerTotal;   // total time accumulated in laps
	private long mLastLap;      // time of last lap
	private long mLongLapThreshold; // time to ignore when computing average
	private long mCntLaps;
	private long mCntShortLaps;
	private long mTimerShortTotal; // total minus long laps
	private int  mTotalInputBytes;
	private int  mTotalOutputBytes;

	/**
	 * This counter is shared by all instances. nextInstNum is synchronized, so unnamed instances
	 * get distinct ids such as "..1" and "..2".
	 */
	private static int sLastInstNum = 0;
	
	private static synchronized String nextInstNum() {
		return ".." + String.valueOf(++sLastInstNum);
	}

	/**
	 * Synchronized on the class, so lines from several instances are written one at a time.
	 */
	private static synchronized void writeLog(String pMsg) {
		System.out.println(pMsg);
	}
	
	/**
	 * Constructor for Perf
	 */
	public Perf() {
		this(null);
	}

	/**
	 * Constructor for Perf
	 * @param pSessionID ID to distingush this intance from others
	 */
	public Perf(String pSessionID) {
		mTimerActive = false;
		mTimerStart = 0L;
		mTimerTotal = 0L;
		mLastLap = 0L;
		// This is in milliseconds. 1000000 ms is 1000 s, so nearly every lap counts as short until
		// setLongLapThreshold lowers it.
		mLongLapThreshold = 1000000L;
		mCntLaps = 0L;
		mCntShortLaps = 0L;
		mTimerShortTotal = 0L;
		mSessionID = (pSessionID != null) ? pSessionID : nextInstNum();
		mElapsedStart = System.currentTimeMillis();
		mTotalInputBytes = 0;
	    mTotalOutputBytes = 0;
	}

	private static String getCurrentTime() {
		return DateFormat.getDateInstance().format(new Date());
	}
	
	/**
	 * Report elapsed time since instance was created or reset.
	 */
	public void elapsedMsg(String pMsg) {
		// pMsg follows the time with no separator, so callers supply their own spacing.
		String elapsed = formatMillis(System.currentTimeMillis() - mElapsedStart);
		writeLog("Perf(" + mSessionID + "): " + elapsed + pMsg + "\n");
	}
	
	/**
	 * Reset the elapsed time base to current time
	 */
	public void resetElapsed() {
		mElapsedStart = System.currentTimeMillis();
	}
	
	/**
	 * Modify the threshold used to distinguish short and long laps
	 */
	public void setLongLapThreshold(long pTimeMS) {
		mLongLapThreshold = pTimeMS;
	}
	
	/**
	 * Reset the accumulators for the repeat timer
	 */
	public void resetTimer() {
		mTimerActive = false;
		mTimerStart = 0L;
		mTimerTotal = 0L;
		mLastLap = 0L;
		// A reset also restores the default threshold, so a custom threshold must be set again
		// afterwards.
		mLongLapThreshold = 1000000L;
		mCntLaps = 0L;
		mCntShortLaps = 0L;
		mTimerShortTotal = 0L;
	}
	/**
	 * Stop measuring a lap for the repeat timer. This should always be called in a
	 * 'finally' block in case the timed operation is terminated with 
	 * breaks, returns or exceptions.
	 */
	public void stopTimer() {
		// A stop with no matching start is ignored, so each lap is counted once.
		if (!mTimerActive)
			return;
		mLastLap = System.currentTimeMillis() - mTimerStart;
		mTimerActive = false;
		mTimerTotal += mLastLap;
		mCntLaps++;
		// A lap equal to the threshold counts as long. It is still added to the total and the lap
		// count, but not to the average.
		if (mLastLap < mLongLapThreshold) {
		  mTimerShortTotal += mLastLap;
		  mCntShortLaps++;
		}
	}
	/**
	 * Start and reset timer for a new lap (one execution of the operation being time)
	 */
	public void startTimer() {
		// Starting again before a stop discards the earlier start.
		mTimerActive = true;
		mTimerStart = System.currentTimeMillis();
	}
	
	/**
	 * Returns an array with information about the latest "lap" of a timed activity
	 * 
	 * @param pBytesSent number of bytes sent in the request for this lap
	 * @param pBytesReceived number of bytes received as the response for this lap
	 * @return an array with the following elements:
	 *    0 - The elapsed time for this lap
	 *    1 - The number of bytes sent for this lap
	 *    2 - The number of bytes received for this lap
	 */
	public Object[] getTimerValues(int pBytesSent, int pBytesReceived) {
		long lapTime = mLastLap;
		// While a lap is running, this reports its live time without recording it.
		if (mTimerActive) {
			lapTime = System.currentTimeMillis() - mTimerStart;
		}
		Object[] valArray = new Object[4];
		valArray[0] = formatMillis(lapTime);
		valArray[1] = Integer.toString(pBytesSent);
		valArray[2] = Integer.toString(pBytesReceived);
		return valArray;
	}
	
	/**
	 * Returns text message with details abount collected statistics.
	 * Good for more detailed logs about this object activity
	 * Useful for measuring short timers when effects of longer times are 
	 * being measured.
	 * An example of output message generated here:
	 * <pre>
     *            Total duration of network exchanges: 2.411
     *            Total number of network exchanges: 5 (1 "long" ones over 0.001 sec)
     *            Average time for one network exchange(excluding long ones): 0.303
  	 * </pre>	
	 */
	public String getFullStatsMsg() {
		Object [] stats = getFullStatsValues();
		StringBuilder msg = new StringBuilder()
		                    .append("            Total duration of network exchanges: ")
		                    .append(stats[0])
		                    .append("\n").append("            Total number of network exchanges: ")
		                    .append(stats[1])
		                    .append(" (")
		                    .append(stats[2])
		                    .append(" \"long\" ones over ")
		                    .append(stats[3])
		                    .append(" sec)\n")
		                    .append("            Average time for one network exchange")
		                    .append("(excluding long ones): ")
		                    .append(stats[4])
		                    .append("\n            Total bytes: sent ")
		                    .append(stats[5])
		                    .append(", received ")
		                    .append(stats[6]);
		return msg.toString();                    
	}

	public int getBytesSent() {
		return mTotalOutputBytes;
	}
	
	public int getBytesRecvd() {
		return mTotalInputBytes;
	}
	
	public long getRoundTrips() {
		return mCntLaps;
	}
	
	/**
	 * Returns an array with information about the collected statistics.
	 * Useful to log summary information about this object activity
	 * @return array with following elements
	 *   0 - Total elapsed time for all counted laps
	 *   1 - Number of laps
	 *   2 - Number of long laps 
	 *   3 - The threshold for long (ignored) laps
	 *   4 - The average time for short laps
	 *   5 - The total output bytes
	 *   6 - The total input bytes
	 */
	public Object[] getFullStatsValues() {
		long timeAverage = 0;
		// With no short laps the average stays 0 and no division happens. The division is integer:
		// 1213 ms over 4 laps gives 303, shown as "0.303".
		if (mCntShortLaps > 0) {
			timeAverage = mTimerShortTotal / mCntShortLaps;
		}
		Object [] statsArray = new Object[7];
		statsArray[0] = formatMillis(mTimerTotal);
		statsArray[1] = Long.toString(mCntLaps);
		// The long-lap count is derived, so it always equals the total laps minus the short laps.
		statsArray[2] = Long.toString(mCntLaps - mCntShortLaps);
		statsArray[3] = formatMillis(mLongLapThreshold);
		statsArray[4] = formatMillis(timeAverage);
		statsArray[5] = Integer.toString(mTotalOutputBytes);
		statsArray[6] = Integer.toString(mTotalInputBytes);
		return statsArray;
	}

	public void incrementByteCounts(int pInputCount, int pOutputCount) {
		// The totals are ints and wrap once they pass Integer.MAX_VALUE.
		mTotalInputBytes += pInputCount;
		mTotalOutputBytes += pOutputCount;
	}
	/**
	 * Pads to at least four digits, then puts a point before the last three. For example, 5
	 * becomes "0005" and then "0.005", and 2411 becomes "2.411".
	 */
	private String formatMillis(long pMS) {
		StringBuffer str = new StringBuffer(Long.toString(pMS));
		while (str.length() < 4) {
			str.insert(0, "0");
		}
		str.insert(str.length() - 3, "."); 
		return str.toString();
	}
}
