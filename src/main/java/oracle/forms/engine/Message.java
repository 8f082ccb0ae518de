package oracle.forms.engine;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;
import java.util.Vector;

import oracle.forms.properties.ID;
import oracle.forms.test.Test;

/*
 * This class is the basic building block for the Oracle Forms protocol.
 */

public class Message implements Test {
    // Attributes
    private static final int      DFLT_PROPS = 8;


    // Message information
    private byte    mAction;
    private int     mHandlerClassId;
    private int     mHandlerId;


    // Properties (data structures for maximum performance and minimal memory
    // allocation.
    private int[]      mPropId = new int[DFLT_PROPS];
    /**
     * mPropId and mPropVal are parallel arrays, and only entries below mPropCount are meaningful.
     */
    private Object[]   mPropVal = new Object[DFLT_PROPS];
    private int        mPropCount = 0;
    private int        mDeltaIndex = 0;

    // Caching
    private static final int            mIntOffset = -10;
    /**
     * This caches the Integer objects for mIntOffset through mIntOffset+255, which is -10 through
     * 245.
     */
    private static final Integer[]      mIntCache = new Integer[256];


    private static int    mCacheSize = 0;
    private static final  Message[]  mCacheArray = new Message[100];
    private static        int        mMaxCache;

    private static final byte   MSG_UNKNOWN_TYPE  = 0;
    /**
     * Dictionary slots are addressed by one unsigned byte, so 256 slots cover every index.
     */
    private static final int    MAX_DICT_STRINGS  = 256;
    /**
     * Each connection keeps this many recent create and update messages as delta bases.
     */
    private static final int    MSG_NUM_BUFFERED  = 8;

    // Per-connection delta caches and string dictionaries
    private static int     mNewCacheId = 0;
    /**
     * These three Vectors are parallel and indexed by the cache id returned from
     * createMessageCache.
     */
    private static Vector  mCreateMessageCaches = new Vector();
    private static Vector  mUpdateMessageCaches = new Vector();
    private static Vector  mStringDictionaries  = new Vector();

    // Property encoding
    private static final int PROP_ID_MASK         = 0x0fff;
    /**
     * A property header keeps its type in the top nibble and its id in the low 12 bits, so ids
     * must be 0-4095. For example, a string with id 0x123 is written as 0x4123. add does not check
     * this.
     */
    private static final int PROP_TYPE_MASK       = 0xf000;
    private static final int PROP_TERMINAL        = 0xf000;
    private static final int PROP_TERMINAL_BYTE   = 0xf0;
    private static final int PROP_TYPE_MASK_BYTE  = 0xf0;
    private static final int PROP_INTEGER         = 0x0000;
    private static final int PROP_INTEGER_0       = 0x1000;
    private static final int PROP_INTEGER_BYTE    = 0x2000;
    private static final int PROP_INTEGER_SHORT   = 0x3000;
    private static final int PROP_STRING          = 0x4000;
    private static final int PROP_BOOLEAN_TRUE    = 0x5000;
    private static final int PROP_BOOLEAN_FALSE   = 0x6000;
    private static final int PROP_BYTE            = 0x7000;
    private static final int PROP_VOID            = 0x8000;
    private static final int PROP_DICT_STR        = 0x9000;
    private static final int PROP_POINT           = 0xa000;
    private static final int PROP_INDEX_TAG       = 0xb000;
    private static final int PROP_BYTE_POINT      = 0xc000;
    private static final int PROP_DEL_MASK        = 0xd000;
    private static final int PROP_EXTENDED        = 0xe000;

    private static final byte EXTENDED_STRING_ARRAY   = 2;
    private static final byte EXTENDED_CHARACTER      = 4;
    private static final byte EXTENDED_FLOAT          = 5;
    private static final byte EXTENDED_DATE           = 6;
    private static final byte EXTENDED_BYTE_ARRAY     = 7;
    private static final byte EXTENDED_MESSAGE        = 8;
    private static final byte EXTENDED_POINT          = 9;
    private static final byte EXTENDED_RECTANGLE      = 10;
    private static final byte EXTENDED_NF_BYTE_ARRAY  = 15;

    // Property value types
    private static final byte PROP_T_UNKNOWN        = 0;
    private static final byte PROP_T_STRING         = 1;
    private static final byte PROP_T_STRING_ARRAY   = 2;
    private static final byte PROP_T_INTEGER        = 3;
    private static final byte PROP_T_CHARACTER      = 4;
    private static final byte PROP_T_FLOAT          = 5;
    private static final byte PROP_T_DATE           = 6;
    private static final byte PROP_T_BYTE_ARRAY     = 7;
    private static final byte PROP_T_CFM_MESSAGE    = 8;
    private static final byte PROP_T_POINT          = 9;
    private static final byte PROP_T_RECTANGLE      = 10;
    private static final byte PROP_T_VOID           = 12;
    private static final byte PROP_T_BOOLEAN        = 13;
    private static final byte PROP_T_BYTE           = 14;
    private static final byte PROP_T_NF_BYTE_ARRAY  = 15;
    private static final byte PROP_T_INDEX_TAG      = 16;
    private static final byte PROP_T_DEL_MASK       = 17;
    private static final byte PROP_T_DICT_STR       = 18;

    // Message header encoding
    private static final int CLASS_ID_MASK                = 0xfff;
    private static final int ACTION_TYPE_MASK             = 0xf000;
    private static final int ACTION_CREATE_ENCODED        = 0x0000;
    private static final int ACTION_UPDATE_ENCODED        = 0x1000;
    private static final int ACTION_DESTROY_ENCODED       = 0x2000;
    private static final int ACTION_GET_ENCODED           = 0x3000;
    private static final int ACTION_CREATE_ENCODED_DELTA  = 0x4000;
    private static final int ACTION_UPDATE_ENCODED_DELTA  = 0x5000;
    private static final int ACTION_CLIENT_GET_ENCODED    = 0x6000;
    private static final int ACTION_CLIENT_SET_ENCODED    = 0x7000;
    private static final int MSG_TERMINAL                 = 0xf000;
    private static final int MSG_TERMINAL_BYTE            = 0xf0;
    private static final int MSG_OPT_MAX_BYTE             = 0x80;
    private static final int MSG_OPT_MAX_INT              = 0x80000000;
    private static final int MSG_OPT_MAX_SHORT            = 0x8000;
    private static final int MSG_APPS_BASE_CLASSID        = 2000;
    private static final int MSG_APPS_OLD_BASE_CLASSID    = 5000;

    // Message actions
    protected static final byte MSG_UNKNOWN_ACTION  = 0;
    public static final byte    MSG_CREATE          = 1;
    public static final byte    MSG_UPDATE          = 2;
    public static final byte    MSG_DESTROY         = 3;
    public static final byte    MSG_GET             = 4;
    private static final byte   MSG_CREATE_DELTA    = 5;
    private static final byte   MSG_UPDATE_DELTA    = 6;
    public static final byte    MSG_CLIENT_GET      = 7;
    public static final byte    MSG_CLIENT_SET      = 8;

    public static final int MSG_UNKNOWN_HANDLER   = 0;
    public static final int MSG_UNKNOWN_PROPERTY  = 0;

    /**
     * This limit matches the 4-bit index in an index tag and the 16 bits of a delete mask.
     */
    private static final int MAX_DELTA_PROPS = 16;


    public Message(byte al_Action, MessageHandler al_Handler) {
        this(al_Action, al_Handler.getHandlerClassId(), al_Handler.getHandlerId());
    }


	/*
	 * Constructor: Build an update message for an handler
	 *
	 * @param al_Handler  The handler to build an update message for.
	 */
    public Message(MessageHandler al_Handler) {
        this(MSG_UPDATE, al_Handler);
    }


	/*
	 * Constructor: Builds a message for an handler and set the first property
	 *              value pair.
	 *
	 * @param al_Action    The type of the message.
	 * @param al_Handler   The handler to build the message for.
	 * @param al_Property  The propery id to be used for the first value.
	 * @param ao_Value     The value of the property.
	 */
    public Message(byte al_Action, MessageHandler al_Handler, int al_Property, Object ao_Value) {
        this(al_Action,al_Handler);
        add(al_Property, ao_Value);
    }


	/*
	 * Constructor: Build an update message for an handler and set the
	 *              firstproperty value pair.
	 *
	 * @param al_Handler   The handler to build the message for.
	 * @param al_Property  The propery id to be used for the first value.
	 * @param ao_Value     The value of the property.
	 */
    public Message(MessageHandler al_Handler,int al_Property, Object ao_Value)  {
        this(MSG_UPDATE, al_Handler, al_Property, ao_Value);
    }


    /*
     * Constructor: Build a message with specific type, class id and id.
     *
     * @param al_Action       The type of the message.
     * @param al_HandlerClass The class id of the handler for this message.
     * @param al_HandlerId    The id of the handler for this message.
     */
    public Message(byte al_Action, int al_HandlerClass, int al_HandlerId) {
        mAction          = al_Action;
        mHandlerClassId  = al_HandlerClass;
        mHandlerId       = al_HandlerId;
    }


    /*
     * cache this Message, if it is not already cached.
     * Create and update messages (delta or not) are never recycled.
     */
    public void cacheMessage() {
        // Create and update messages are kept by processDeltaMessage as delta bases, so pooling
        // them would let reuse alter a cached base.
        switch (mAction) {
        case MSG_CREATE:
        case MSG_UPDATE:
        case MSG_CREATE_DELTA:
        case MSG_UPDATE_DELTA://fallthrough
            return;
        default:
            // This unlocked size check only skips the lock when the pool looks full; the real
            // decision is repeated under the lock.
            if (mCacheSize == mCacheArray.length)
                return;
            synchronized(mCacheArray) {
                if (mCacheSize != mCacheArray.length) {
                    // free the values (this is a hot spot) nulling out the values will help
                    // the garbage collector while the message sits around in the cache
                    for (int i = mPropCount; i-- != 0; )
                        mPropVal[i] = null;

                    mCacheArray[mCacheSize++] = this;
                }

                // The message is cleared even when the pool was full and it was not stored, so the
                // caller must not use it after this call.
                mAction = MSG_UNKNOWN_ACTION;
                mPropCount = 0;
            }
            return;
        }
    }


    /*
     * Builds a message with specific type, class id and id.
     *
     * The message returned by this method is non-null and cleared and
     * set with ALL attributes specified.
     *
     * @param al_Action       The type of the message.
     * @param al_HandlerClass The class id of the handler for this message.
     * @param al_HandlerId    The id of the handler for this message.
     */
    public static Message newMessage(byte al_Action, int al_HandlerClass, int al_HandlerId) {
        Message lmsg_message = null;
        // Pooled messages keep their grown arrays and already have their count cleared and values
        // nulled by cacheMessage.
        if (mCacheSize != 0) {
            synchronized(mCacheArray) {
                if (mCacheSize != 0) {
                    lmsg_message = mCacheArray[--mCacheSize];
                    mCacheArray[mCacheSize] = null;
                }
            }
        }

        if (lmsg_message != null) {
            // Just fill in the specified attributes
            lmsg_message.mAction = al_Action;
            lmsg_message.mHandlerClassId = al_HandlerClass;
            lmsg_message.mHandlerId = al_HandlerId;
            // The delta index is the only other state that must be reset on reuse.
            lmsg_message.mDeltaIndex = 0;
        }
        else {
            // Create a brand new message with the specified attributes
            lmsg_message = new Message(al_Action,al_HandlerClass,al_HandlerId);
        }

        return lmsg_message;
    }

    /**
     * This always builds an update message, and it may be a pooled instance.
     */
    public static Message newMessage(MessageHandler al_Handler,int al_Property, Object ao_Value)  {
        Message lmsg_message = newMessage(MSG_UPDATE, al_Handler.getHandlerClassId(), al_Handler.getHandlerId());
        lmsg_message.add(al_Property, ao_Value);
        return lmsg_message;
    }


    /*
     * Adds a property/value pair to this message.
     *
     * @param al_Prop  The property id of the property/value pair you want
     *                 to add.
     * @param ao_Val   The value of the property/value pair.
     */
    public void add(int al_Prop, Object ao_Val) {
        // Two steps: First, make sure that the buffer is big enough...
        if (mPropCount == mPropId.length) {
            // Capacity doubles, 8 then 16 then 32, and the existing pairs are copied over.
            int       llai_newsize = mPropId.length * 2;
            int[]     llai_id      = new int[llai_newsize];
            Object[]  loaa_val     = new Object[llai_newsize];

            System.arraycopy(mPropId,0,llai_id,0,mPropCount);
            System.arraycopy(mPropVal,0,loaa_val,0,mPropCount);

            mPropId = llai_id;
            mPropVal = loaa_val;
        }

        // And now, add the new property to this structure.
        mPropId[mPropCount] = al_Prop;
        mPropVal[mPropCount] = ao_Val;
        mPropCount++;
    }


    /*
     * Validation hook for a property/value pair; does nothing.
     *
     * @param al_Prop  The property id of the property/value pair.
     * @param ao_Val   The value of the property/value pair.
     */
    private void checkProperty(int al_Prop, Object ao_Val) {}


    /*
     * Retrieves the property ID of the property value pair specified by
     * the index.
     *
     * @param al_index   The number of the property whose property id you
     *                   want to retrieve.
     */
    public int getPropertyAt(int al_index) {
        // Only the upper bound is checked here; a negative index fails in the array access.
        if (al_index >= mPropCount)
            throw new ArrayIndexOutOfBoundsException(al_index+" >= "+mPropCount);

        return mPropId[al_index];
    }


    /*
     * Retrieves the type of the value of a property value pair specified
     * by the index.
     *
     * @param al_index   The number of the property value pair whose value
     *                   type you want to retrieve.
     */
    public int getPropertyTypeAt(int al_index) {
        Object loo_value = getValueAt(al_index);

        int li_type;
        // Types that cannot be encoded throw IllegalArgumentException, and null maps to
        // PROP_T_VOID.
        if (loo_value instanceof Integer)
            li_type = PROP_T_INTEGER;
        else if (loo_value instanceof String)
            li_type = PROP_T_STRING;
        else if (loo_value instanceof Boolean)
            li_type = PROP_T_BOOLEAN;
        else if (loo_value instanceof Byte)
            li_type = PROP_T_BYTE;
        else if (loo_value == null)
            li_type = PROP_T_VOID;
        else if (loo_value instanceof Character)
            li_type = PROP_T_CHARACTER;
        else if (loo_value instanceof String[])
            li_type = PROP_T_STRING_ARRAY;
        else if (loo_value instanceof Float)
            li_type = PROP_T_FLOAT;
        else if (loo_value instanceof Date)
            li_type = PROP_T_DATE;
        else if (loo_value instanceof byte[])
            li_type = PROP_T_BYTE_ARRAY;
        else if (loo_value instanceof Point)
            li_type = PROP_T_POINT;
        else if (loo_value instanceof Rectangle)
            li_type = PROP_T_RECTANGLE;
        else if (loo_value instanceof Message)
            li_type = PROP_T_CFM_MESSAGE;
        else if (loo_value instanceof IndexTag)
            li_type = PROP_T_INDEX_TAG;
        else if (loo_value instanceof DeleteMask)
            li_type = PROP_T_DEL_MASK;
        else
            throw new IllegalArgumentException("Attempt to write out an object of type "+
                      loo_value.getClass().getName());
        return li_type;
    }


    /*
     * Retrieves the value of a property value pair specified by its index
     * number.
     *
     * @param al_index   The number of the property value pair whose value
     *                   you want to retrieve.
     */
    public Object getValueAt(int al_index) {
        if (al_index >= mPropCount)
            throw new ArrayIndexOutOfBoundsException(al_index+" >= "+mPropCount);

        return mPropVal[al_index];
    }


    /*
     * Sets a value for the property value pair specified by the index.
     *
     * @param al_index   The number of the property value pair whose value
     *                   you want to set.
     * @param ao_Object  The new value of the property value pair.
     */
    public void setValueAt(int al_index, Object ao_Object) {
        if (al_index >= mPropCount)
            throw new ArrayIndexOutOfBoundsException(al_index+" >= "+mPropCount);

        mPropVal[al_index] = ao_Object;
    }


    /*
     * Remove the property value pair specified by the index.
     * Note : old value at (al_index+1) will be at (al_index)
     *        and so on ..
     *
     * @param al_index   The number of the property value pair you want
     *                   to remove.
     */
    private void removePropertyAt(int al_index) {
        if (al_index < 0 || al_index >= mPropCount)
            throw new ArrayIndexOutOfBoundsException(al_index+" >= "+mPropCount);

        // do the copy only if we are not removing the last element
        if( al_index != mPropCount-1) {
            // This shifts the later pairs down one place. For example, removing index 1 of [a, b,
            // c] leaves [a, c], and the freed value slot is set to null.
            System.arraycopy(mPropId, al_index+1, mPropId, al_index, mPropCount-al_index-1);
            System.arraycopy(mPropVal, al_index+1, mPropVal, al_index, mPropCount-al_index-1);
        }

        // null out the last one so it won't be retained
        mPropVal[--mPropCount] = null;
    }


    /*
     * Returns the number of properties / value pairs defined in this message.
     */
    public int size() {
        return mPropCount;
    }


    /*
     * Returns the action code (type) of the message.
     */
    public byte getActionCode() {
        return mAction;
    }


    /*
     * Returns the class id of the handler for the given message
     */
    public int getHandlerClassId() {
        return mHandlerClassId;
    }


    /*
     * Returns the id of the handler for the given message
     */
    public int getHandlerId() {
        return mHandlerId;
    }


    /*
     * Returns if the message is a Delta message or not
     */
    private boolean isDeltaMessage() {
        return ( (mAction == MSG_CREATE_DELTA) ||
                 (mAction == MSG_UPDATE_DELTA) );
    }


    /*
     * Sets the delta message index for the given message
     */
    private void setDeltaIndex(int al_deltaIndex) {
        mDeltaIndex = al_deltaIndex;
    }


    /*
     * Returns the delta message index for the given message
     */
    protected int getDeltaIndex() {
        return mDeltaIndex;
    }


    /*
     * This method write the terminal code in the message.
     */
    protected static void writeTerminal(DataOutputStream al_dos)
                     throws IOException {
        al_dos.writeByte(MSG_TERMINAL_BYTE);
    }


    /*
     * This method read a 2 or 4 bytes optimized unsigned int value.
     * The value returned is gauranted to be < 2^31
     */
    private static int readOptimizedUnsignedInt(DataInputStream al_dis)
                    throws IOException {
        int li_b0, li_b1, li_b2 = 0, li_b3 = 0;
        li_b0 = al_dis.read();
        li_b1 = al_dis.read();

        if ((li_b0 | li_b1) < 0)
            throw new EOFException();

        // If the high bit of the first byte is set, the value takes 4 bytes, and that bit is
        // cleared before assembling. For example, 80 00 9C 40 reads as 40000. Otherwise it takes 2
        // bytes, so 01 2C reads as 300.
        if ((li_b0 & MSG_OPT_MAX_BYTE) == MSG_OPT_MAX_BYTE) {
            li_b2 = al_dis.read();
            li_b3 = al_dis.read();

            li_b0 &= ~MSG_OPT_MAX_BYTE;

            if ((li_b2 | li_b3) < 0)
                throw new EOFException();

            return ((li_b0<<24) 
                    + (li_b1<<16) 
                    + (li_b2<<8) 
                    + li_b3);
        }
        else
            return ((li_b0<<8) + li_b1);
    }


    /*
     * This method writes a 2 or 4 bytes optimized unsigned int value.
     *
     * @param al_dos   outputstream. to write bytes to
     * @param al_int   integer value to write out
     */
    private static void writeOptimizedUnsignedInt(DataOutputStream al_dos, int al_int)
                    throws IOException {
        // Values with bit 31 set, meaning all negative ints, cannot be encoded because that bit is
        // the 4-byte flag's position.
        if ((al_int & MSG_OPT_MAX_INT) == MSG_OPT_MAX_INT) {
            throw new IllegalArgumentException("Optimized int should be < 2^31");
        }

        // Values up to 32767 use 2 bytes, so 300 is written as 01 2C. Larger values use 4 bytes
        // with the top bit set, so 40000 is written as 80 00 9C 40.
        if (al_int < MSG_OPT_MAX_SHORT) {
            al_dos.write((al_int>>>8) & 0xff);
            al_dos.write(al_int & 0xff);
        }
        else {
            al_int |= MSG_OPT_MAX_INT;
            al_dos.write((al_int>>>24) & 0xff);
            al_dos.write((al_int>>>16) & 0xff);
            al_dos.write((al_int>>>8) & 0xff);
            al_dos.write(al_int & 0xff);
        }
    }


    /*
     * This method writes the message details on dataouputstream
     *
     * @param  al_dos    dataoutputstream to write the message on
     * @exception IOException
     */
    public void writeDetails(FormsDispatcher ao_msgDispatcher, DataOutputStream al_dos) throws IOException {
        writeDetails(ao_msgDispatcher, 0, al_dos);
    }


    /*
     * This method writes the message details on dataouputstream
     *
     * @param  al_cacheid  cache id
     * @param  al_dos      dataoutputstream to write the message on
     * @exception IOException
     */
    public void writeDetails(FormsDispatcher ao_msgDispatcher, int al_cacheid, DataOutputStream al_dos) throws IOException {
        int li_msgtype = 0;

        // Determine message type
        switch (mAction) {
        case MSG_CREATE:
            li_msgtype = ACTION_CREATE_ENCODED;
            break;
        case MSG_UPDATE:
            li_msgtype = ACTION_UPDATE_ENCODED;
            break;
        case MSG_DESTROY:
            li_msgtype = ACTION_DESTROY_ENCODED;
            break;
        case MSG_GET:
            li_msgtype = ACTION_GET_ENCODED;
            break;
        case MSG_CLIENT_GET:
            li_msgtype = ACTION_CLIENT_GET_ENCODED;
            break;
        case MSG_CLIENT_SET:
            li_msgtype = ACTION_CLIENT_SET_ENCODED;
            break;
        default:
            break;
        }

        // Write out handler class id
        int li_classid = mHandlerClassId;
        // Class ids from 5000 up are shifted down by 3000 so they fit the 12-bit field. For
        // example, 5005 goes out as 2005. Wire values must stay at or below 4095, which means ids
        // up to 7095.
        if (li_classid >= MSG_APPS_OLD_BASE_CLASSID)
            li_classid -= (MSG_APPS_OLD_BASE_CLASSID -
                             MSG_APPS_BASE_CLASSID);


        // Only create messages carry the class id, in the low 12 bits of a 16-bit header. Other
        // actions write just the action byte, so they are read back with class id 0. The handler
        // id after the header must be non-negative.
        if ((mAction == MSG_CREATE) ||
            (mAction == MSG_CREATE_DELTA)) {
            al_dos.writeShort(li_msgtype | li_classid);
        }
        else {
            al_dos.writeByte(li_msgtype >> 8);
        }

        // Write out handler id
        writeOptimizedUnsignedInt(al_dos, mHandlerId);

        // Iterate through all the properties of a message
        int li_props = mPropCount;
        int i = 0;
        int[] lai_propid  = mPropId;
        Object[] loa_propval = mPropVal;

        while ((li_props--) > 0) {
            int li_proptype = 0;
            int li_propid = lai_propid[i];
            int li_datatype;
            Object loo_val = loa_propval[i];

            // Determine the type of the property
            // and check to see if it is within limits
            // Write out the data, if apropriate
            if (loo_val instanceof Integer) {
                int li_val = ((Integer) loo_val).intValue();

                // Each integer uses the smallest encoding for its range. 0 has no payload. 200
                // takes one unsigned byte. 300 takes an unsigned short (01 2C). Values such as
                // 70000 and any negative number take a full 4-byte int.
                if (li_val == 0) {
                    li_proptype = PROP_INTEGER_0;
                    al_dos.writeShort(li_proptype | li_propid);
                }
                else if ((li_val > 0) && (li_val <= 255)) {
                    li_proptype = PROP_INTEGER_BYTE;
                    al_dos.writeShort(li_proptype | li_propid);
                    al_dos.writeByte(((Integer) loo_val).byteValue());
                }
                else if ((li_val > 255) && (li_val <= 65535)) {
                    li_proptype = PROP_INTEGER_SHORT;
                    al_dos.writeShort(li_proptype | li_propid);
                    al_dos.writeShort(((Integer) loo_val).shortValue());
                }
                else {
                    li_proptype = PROP_INTEGER;
                    al_dos.writeShort(li_proptype | li_propid);
                    al_dos.writeInt(((Integer) loo_val).intValue());
                }
            }
            else if (loo_val instanceof String) {
                // The dictionary slot byte is always 99, so a reader with a dictionary stores each
                // string in slot 99. writeUTF limits the encoded string to 65535 bytes.
                li_proptype = PROP_STRING;

                // writeshort
                al_dos.writeShort(li_proptype | li_propid);
                //write dictionary index
                al_dos.writeByte(99);
                //write String
                al_dos.writeUTF((String) loo_val);
            }
            else if (loo_val instanceof Boolean) {
                if (Boolean.TRUE.equals(loo_val))
                    li_proptype = PROP_BOOLEAN_TRUE;
                else
                    li_proptype = PROP_BOOLEAN_FALSE;

                al_dos.writeShort(li_proptype | li_propid);
            }
            else if (loo_val instanceof Byte) {
                li_proptype = PROP_BYTE;

                al_dos.writeShort(li_proptype | li_propid);
                //write byte value
                al_dos.writeByte((Byte) loo_val);
            }
            else if (loo_val == null) {
                li_proptype = PROP_VOID;

                al_dos.writeShort(li_proptype | li_propid);
            }
            else if (loo_val instanceof String[]) {
                int li_size  = ((String[]) loo_val).length;
                li_proptype  = EXTENDED_STRING_ARRAY;
                li_datatype  = 0;

                al_dos.writeShort(PROP_EXTENDED | li_propid);
                al_dos.writeByte(li_proptype);
                al_dos.writeInt(li_size);

                while ((li_size--) > 0) {
                    al_dos.writeUTF(((String[]) loo_val)[li_datatype++]);
                }
            }
            else if (loo_val instanceof Float) {
                li_proptype = EXTENDED_FLOAT;

                al_dos.writeShort(PROP_EXTENDED | li_propid);
                al_dos.writeByte(li_proptype);
                al_dos.writeFloat(((Float) loo_val).floatValue());
            }
            else if (loo_val instanceof Date) {
                li_proptype = EXTENDED_DATE;

                al_dos.writeShort(PROP_EXTENDED | li_propid);
                al_dos.writeByte(li_proptype);
                al_dos.writeLong(((Date) loo_val).getTime());
            }
            else if (loo_val instanceof byte[]) {
                li_proptype = EXTENDED_BYTE_ARRAY;

                int li_size = ((byte[]) loo_val).length;
                al_dos.writeShort(PROP_EXTENDED | li_propid);
                al_dos.writeByte(li_proptype);
                al_dos.writeInt(li_size);

                if (li_size != 0) {
                    al_dos.write((byte[]) loo_val, 0, li_size);
                }
            }
            else if (loo_val instanceof Point) {
                // The 2-byte form applies only when both coordinates are between 1 and 255. For
                // example, (0, 5) uses the 4-byte form.
                if ((((Point) loo_val).x > 0) && (((Point) loo_val).x <= 255) &&
                    (((Point) loo_val).y > 0) && (((Point) loo_val).y <= 255)) {
                    li_proptype = PROP_BYTE_POINT;

                    al_dos.writeShort(li_proptype | li_propid);
                    //write point
                    al_dos.writeByte(((Point) loo_val).x);
                    al_dos.writeByte(((Point) loo_val).y);
                }
                else {
                    // Coordinates are written as 16-bit signed values, so anything outside -32768
                    // to 32767 is truncated. Rectangles below follow the same rule.
                    li_proptype = PROP_POINT;

                    al_dos.writeShort(li_proptype | li_propid);
                    //write point
                    al_dos.writeShort(((Point) loo_val).x);
                    al_dos.writeShort(((Point) loo_val).y);
                }
            }
            else if (loo_val instanceof Rectangle) {
                li_proptype = EXTENDED_RECTANGLE;

                al_dos.writeShort(PROP_EXTENDED | li_propid);
                al_dos.writeByte(li_proptype);
                al_dos.writeShort(((Rectangle) loo_val).x);
                al_dos.writeShort(((Rectangle) loo_val).y);
                al_dos.writeShort(((Rectangle) loo_val).width);
                al_dos.writeShort(((Rectangle) loo_val).height);

            }
            else if (loo_val instanceof Message) {
                // A nested message is written with its own header and terminal byte.
                li_proptype = EXTENDED_MESSAGE;

                al_dos.writeShort(PROP_EXTENDED | li_propid);
                al_dos.writeByte(li_proptype);
                ((Message) loo_val).writeDetails(ao_msgDispatcher, al_cacheid, al_dos);
            }
            else if (loo_val instanceof Character) {
                //retrieve integer equivalent of character value
                //write an integer instead of character
                int li_charval = ((Character) loo_val).charValue();
                li_proptype = EXTENDED_CHARACTER;
                al_dos.writeShort(PROP_EXTENDED | li_propid);

                al_dos.writeByte(li_proptype);
                al_dos.writeChar(li_charval);
            }
            else {
                // Any properties already written stay in the stream, leaving it holding a partial
                // message.
                throw new IllegalArgumentException(
                              "Attempt to write out an object of type "+
                              loo_val.getClass().getName());
            }

            i++;
        }

        // This ends the property list. The reader stops at this byte.
        al_dos.writeByte(MSG_TERMINAL_BYTE);
    }


    /*
     * This static method reads all details for the Message
     *
     * @return message the Message
     */
    public static Message readDetails(int al_cacheid, DataInputStream al_dis) throws IOException {
        Message message = null;

        if (al_cacheid < 0) {
            throw new IOException("Invalid CachedID for reading the message");
        }
        else {
            // The connection's dictionary is filled in by string properties and read by dictionary
            // copies while reading.
            message = readDetails(al_dis,(String[])(mStringDictionaries.elementAt(al_cacheid)));
        }

        // Delta messages are replaced by the rebuilt full message, and create and update messages
        // are recorded as delta bases.
        return (processDeltaMessage(al_cacheid,message)); //create message for delta
    }


	/*
	 * This static method reads all details for the message
	 * from a stream
	 * 
	 * @param  al_dis  stream to read data from
	 *
	 * @return message the Message
	 */
    public static Message readDetails(DataInputStream al_dis) throws IOException {
        // With no dictionary, strings are not recorded and dictionary copies read as null.
        return( readDetails(al_dis, null) );
    }

    
    /*
     * This static method reads all details for the message
     * from a stream using a cache for Strings
     * 
     * @param  al_dis  stream to read data from
     * @param  ls_Cache
     *
     * @return message the Message
     */
    public static Message readDetails(DataInputStream al_dis, String[] ls_Cache)  throws IOException {
        int li_msgtype   = 0;
        int li_shortmsgtype;
        int li_classid;
        int li_propid;
        int li_proptype;
        int li_deltaIndex = 0;
        Message message = null;
        Object loo_val = null;

        // read type (extract shorts when possible)
        li_shortmsgtype = al_dis.readUnsignedByte();

        // A lone 0xf0 where a message header is expected ends the message list, and null is
        // returned.
        if (li_shortmsgtype == (MSG_TERMINAL >> 8)) {
            li_msgtype = MSG_TERMINAL;
        }
        else {
            // The second header byte, holding the low class id bits, is present only for create
            // and create delta. Every other action is a single byte.
            li_shortmsgtype <<= 8;
            li_msgtype = li_shortmsgtype;
            switch (li_shortmsgtype & PROP_TYPE_MASK) {
            case ACTION_CREATE_ENCODED:
            case ACTION_CREATE_ENCODED_DELTA:
                li_msgtype |= al_dis.readUnsignedByte();
                break;
            default:
                break;
            }
        }

        if (li_msgtype == MSG_TERMINAL)
            return null;
        int ti_action;

        switch (li_msgtype & PROP_TYPE_MASK) {
        case ACTION_CREATE_ENCODED:
            ti_action = MSG_CREATE;
            break;
        case ACTION_UPDATE_ENCODED:
            ti_action = MSG_UPDATE;
            break;
        case ACTION_DESTROY_ENCODED:
            ti_action = MSG_DESTROY;
            break;
        case ACTION_GET_ENCODED:
            ti_action = MSG_GET;
            break;
        case ACTION_CREATE_ENCODED_DELTA:
            ti_action = MSG_CREATE_DELTA;
            break;
        case ACTION_UPDATE_ENCODED_DELTA:
            ti_action = MSG_UPDATE_DELTA;
            break;
        case ACTION_CLIENT_GET_ENCODED:
            ti_action = MSG_CLIENT_GET;
            break;
        case ACTION_CLIENT_SET_ENCODED:
            ti_action = MSG_CLIENT_SET;
            break;
        default:
            // Nibbles that map to no action still build a message, with action -1.
            ti_action = -1;
        }

        // A delta header carries one extra unsigned byte (0-255) that selects the base message in
        // the connection's cache.
        if((ti_action == MSG_CREATE_DELTA) ||
           (ti_action == MSG_UPDATE_DELTA)) {
            li_deltaIndex = al_dis.readUnsignedByte();
        }

        li_classid     = li_msgtype & CLASS_ID_MASK;
        // This reverses the writer's shift, so 2005 comes back as 5005. Only ids below 2000, or
        // from 5000 through 7095, round-trip unchanged.
        if (li_classid >= MSG_APPS_BASE_CLASSID)
            li_classid += MSG_APPS_OLD_BASE_CLASSID -
                          MSG_APPS_BASE_CLASSID;

        message = newMessage((byte)(ti_action), li_classid,readOptimizedUnsignedInt(al_dis));
        message.setDeltaIndex(li_deltaIndex);

        while(true) {
            li_propid  = al_dis.readUnsignedByte();

            if (li_propid == MSG_TERMINAL_BYTE) {
                break;
            }
            switch (li_propid & PROP_TYPE_MASK_BYTE) {
            // An index tag is a single byte 0xbN, where N (0-15) is the position of the next
            // property. It is stored under the pseudo id PROP_T_INDEX_TAG.
            case PROP_INDEX_TAG >> 8: {
                // the low nibble of the byte carries the index
                loo_val     = new IndexTag(li_propid & (~PROP_TYPE_MASK_BYTE));
                li_proptype = PROP_INDEX_TAG;
                li_propid   = PROP_T_INDEX_TAG;
                break;
            }
            // A delete mask is a single byte whose high nibble is 0xd and whose low nibble is
            // ignored, followed by a 16-bit mask read in the next switch.
            case PROP_DEL_MASK >> 8: {
                li_proptype = PROP_DEL_MASK;
                li_propid   = PROP_T_DEL_MASK;
                break;
            }
            default: {
                // A normal property header is 16 bits, with the type in the top nibble and the id
                // in the low 12 bits. For example, bytes 41 23 give type PROP_STRING and id 0x123.
                li_proptype = (li_propid << 8) + al_dis.readUnsignedByte();
                li_propid   = li_proptype & PROP_ID_MASK;
                li_proptype = li_proptype & PROP_TYPE_MASK;
                break;
            }
            }

            switch (li_proptype) {
            case PROP_INTEGER:
                loo_val = mToInteger(al_dis.readInt());
                break;
            case PROP_INTEGER_0:
                loo_val = mToInteger(0);
                break;
            case PROP_INTEGER_BYTE:
                loo_val = mToInteger(al_dis.readUnsignedByte());
                break;
            case PROP_INTEGER_SHORT:
                loo_val = mToInteger(al_dis.readUnsignedShort());
                break;
            case PROP_STRING: {
                // Every string carries a dictionary slot byte. With a dictionary, the slot is
                // overwritten with this string. Without one, the byte is read and discarded.
                int li_index = al_dis.readUnsignedByte();
                loo_val = FDataInputStream.readUTF(al_dis);
    
                if (ls_Cache != null)
                    loo_val = ls_Cache[li_index] = (String) loo_val;

                break;
            }
            case PROP_BOOLEAN_TRUE:
                loo_val = Boolean.TRUE;
                break;
            case PROP_BOOLEAN_FALSE:
                loo_val = Boolean.FALSE;
                break;
            case PROP_BYTE:
                loo_val = new Byte(al_dis.readByte());
                break;
            case PROP_VOID:
                loo_val = null;
                break;
            case PROP_INDEX_TAG:
                //done above !!
                break;
            case PROP_DEL_MASK:
                loo_val = new DeleteMask(al_dis.readUnsignedShort());
                break;
            case PROP_POINT:
                // The full point is read as signed shorts, while the byte point below uses
                // unsigned bytes, matching the two write paths.
                int x = al_dis.readShort();
                loo_val = new Point(x, al_dis.readShort());
                break;
            case PROP_BYTE_POINT:
                x = al_dis.readUnsignedByte();
                loo_val = new Point(x, al_dis.readUnsignedByte());
                break;
            case PROP_EXTENDED: {
                li_proptype = al_dis.readByte();

                switch (li_proptype) {
                case EXTENDED_FLOAT:
                    loo_val = new Float(al_dis.readFloat());
                    break;
                case EXTENDED_DATE:
                    loo_val = new Date();
                    ((Date) loo_val).setTime(al_dis.readLong());
                    break;
                case EXTENDED_STRING_ARRAY: {
                    int li_size = al_dis.readInt();
                    if (li_size < 0)
                        throw new IOException("Invalid array length: " + li_size);
                    // The negative check and the initial capacity capped at 256 keep a bogus count
                    // from allocating a huge Vector before any string is read.
                    Vector lobj_strings = new Vector(Math.min(li_size, MAX_DICT_STRINGS));
                    while ((li_size--) > 0)
                        lobj_strings.addElement(FDataInputStream.readUTF(al_dis));
                    String[] las_data = new String[lobj_strings.size()];
                    lobj_strings.copyInto(las_data);
                    loo_val = las_data;
                    break;
                }
                case EXTENDED_CHARACTER:
                    loo_val = new Character(al_dis.readChar());
                    break;
                case EXTENDED_BYTE_ARRAY:
                case EXTENDED_NF_BYTE_ARRAY: {
                    int li_size = al_dis.readInt();
                    loo_val = readByteArray(al_dis, li_size);
                    break;
                }
                case EXTENDED_RECTANGLE:
                    loo_val = new Rectangle();
                    ((Rectangle) loo_val).x      = al_dis.readShort();
                    ((Rectangle) loo_val).y      = al_dis.readShort();
                    ((Rectangle) loo_val).width  = al_dis.readShort();
                    ((Rectangle) loo_val).height = al_dis.readShort();
                    break;
                case EXTENDED_MESSAGE:
                    // A nested message shares the dictionary but gets no delta processing, and it
                    // ends at its own terminal byte.
                    loo_val = Message.readDetails(al_dis, ls_Cache);
                    break;
                default:
                    throw new IllegalArgumentException(
                        "Attempt to read in an object of type "
                                                     +li_proptype);
                }

                break;
            }
            case PROP_DICT_STR: {
                // This copies dictionary slot src into slot dst and uses that string. Without a
                // dictionary, the value is null.
                int li_dst = al_dis.readUnsignedByte();
                int li_src = al_dis.readUnsignedByte();
                loo_val = (ls_Cache != null) ? (ls_Cache[li_dst] = ls_Cache[li_src]) : null;
                break;
            }
            default:
                throw new IllegalArgumentException(
                            "Attempt to read in an object of type "
                                                      +li_proptype);
            }

            // The index tag and delete mask entries are kept as pseudo-properties so that
            // createMessageFromDeltaMessage can read them in order.
            message.add(li_propid, loo_val);
        }

        return message;
    }


    /*
     * Reads a byte array of the given length, growing the buffer as the
     * data arrives.
     */
    private static byte[] readByteArray(DataInputStream al_dis, int al_size) throws IOException {
        if (al_size < 0)
            throw new IOException("Invalid array length: " + al_size);
        // Allocation starts at no more than 8192 bytes and doubles only as data arrives, so a
        // large stated length does not allocate up front. For example, a length of 20000 grows
        // 8192, then 16384, then 20000. A length of 0 returns an empty array without reading.
        byte[] lby_data = new byte[Math.min(al_size, 8192)];
        int li_read = 0;
        while (li_read < al_size) {
            if (li_read == lby_data.length) {
                // The long arithmetic keeps the doubling from overflowing int before it is capped
                // at al_size.
                byte[] lby_new = new byte[(int) Math.min((long) al_size, (long) lby_data.length * 2)];
                System.arraycopy(lby_data, 0, lby_new, 0, li_read);
                lby_data = lby_new;
            }
            // A short read is allowed, and the loop continues. End of stream before al_size bytes
            // throws EOFException.
            int li_count = al_dis.read(lby_data, li_read, lby_data.length - li_read);
            if (li_count < 0)
                throw new EOFException();
            li_read += li_count;
        }
        return lby_data;
    }


    /*
     * Create an Integer object for an integer.
     */
    private static Integer mToInteger(int al_idx) {
        // This shifts the value so that -10 through 245 map to slots 0 through 255. For example,
        // -10 uses slot 0, 0 uses slot 10, and 246 falls outside and gets a fresh Integer.
        al_idx -= mIntOffset;
        if ((al_idx < 0) || (al_idx >= mIntCache.length))
            return new Integer(al_idx + mIntOffset);

        // The fill is not synchronized, so concurrent callers may get distinct but equal Integer
        // objects. Compare these values with equals, not ==.
        if (mIntCache[al_idx] == null)
            mIntCache[al_idx] = new Integer(al_idx + mIntOffset);
        return(mIntCache[al_idx]);
    }


    /*
     * Lists the nonterminal properties to a Stream
     *
     * @param al_OStream   The stream to write the properties to.
     * @param al_Prefix    A string to prepend before each output line.
     */
    public void listProperties(PrintStream al_OStream, String al_Prefix) {
        // Acutally, stubbed out....
        return;
    }


	/*
	 * Creates a full message by applying the given delta message to this
	 * (non-delta) message.
	 *
	 * @param al_message : delta message to apply
	 */
    protected Message createMessageFromDeltaMessage(Message al_message) {
        // Proceed only if al_message is not me nor null
        if(al_message == this) {
            return null;
        }

        if (al_message == null) {
            return null;
        }

        // The base must be a plain create or update, and the argument must be a delta. Passing
        // itself or null gives null rather than an exception.
        if( (mAction != MSG_CREATE) &&
            (mAction != MSG_UPDATE) ) {
            throw new IllegalArgumentException("Error while creating message from Delta message");
        }

        if( (isDeltaMessage()) ||
            !(al_message.isDeltaMessage()) ) {
            throw new IllegalArgumentException("Error while creating message from Delta message");
        }

        Message        lmsg_message;
        IndexTag       lobj_index       = null;
        DeleteMask     lobj_deletemask  = null;
        Object         loo_val;
        // Delta entries and surviving base entries together must not exceed 16, the same limit as
        // the 4-bit index tag and the 16-bit delete mask. A 17th entry throws
        // ArrayIndexOutOfBoundsException.
        Object[]       loa_val          = new Object[MAX_DELTA_PROPS];
        int[]          lai_index        = new int[MAX_DELTA_PROPS];
        int[]          lai_id           = new int[MAX_DELTA_PROPS];
        int            li_proptype;
        int            li_propid;
        int            li_index         = 0;
        int            li_gapcount      = 0;
        int            li_deletemask    = 0;
        int            li_dataindex     = 0;
        int            li_usedlistindex = 0;

        // The resulting message is a plain create or update message
        int li_msgaction = 0;

        // The rebuilt message is always plain: a create delta yields a create, and any other delta
        // yields an update.
        if (al_message.getActionCode() == MSG_CREATE_DELTA) {
            li_msgaction = MSG_CREATE;
        }
        else {
            li_msgaction = MSG_UPDATE;
        }

        lmsg_message = Message.newMessage((byte)li_msgaction,al_message.mHandlerClassId, al_message.mHandlerId);

        // 1. Traverse through the delta message(using indextag) and store its
        // property-id and their values at their respective index
        int li_count = al_message.size();

        // Step 1 gives each delta property the position after the previous one, starting at 0, and
        // an index tag moves that position. For example, [IndexTag(2), A, B] puts A at 2 and B at
        // 3. Delete mask and index tag entries are used up here and are never copied into the
        // result.
        for(int li_ite = 0; li_ite < li_count; li_ite++) {
            li_proptype  =  al_message.getPropertyTypeAt(li_ite);
            loo_val      =  al_message.getValueAt(li_ite);

            if (li_proptype == PROP_T_DEL_MASK) {
                // Delete MaskTag found.
                lobj_deletemask = (DeleteMask)loo_val;
                li_deletemask = lobj_deletemask.mMask;
                continue;
            }

            // An index tag is followed by the property it positions
            if(li_proptype == PROP_T_INDEX_TAG) {
                // Index tag found.
                lobj_index  = (IndexTag)loo_val;
                li_index    = lobj_index.mIndex;
                // An index tag must be followed by the property it positions. If the tag is the
                // last entry, the reads below throw ArrayIndexOutOfBoundsException.
                li_ite++;                       // Increment message access position to point at PROP_ID

                // The result is ignored; the call only checks the bounds and that the value type
                // is supported.
                al_message.getPropertyTypeAt(li_ite);
                loo_val = al_message.getValueAt(li_ite);
            }

            li_propid    =  al_message.getPropertyAt(li_ite);

            li_usedlistindex     |=  (1<<li_index);  // Mark index(bit) position as used
            li_dataindex         =   li_gapcount;    // For property id, set data index as gap count
            li_gapcount++;                           // Increment counter (index)

            // Fill set property id, its value and its respective index
            lai_id[li_dataindex]             =      li_propid;
            loa_val[li_dataindex]            =      loo_val;
            lai_index[li_dataindex]          =      li_index;


            // Increment index for next iteration... & continue.. 
            li_index++;
        }

        // 2. Traverse through ORGINAL message and add every property value
        // pair which is neither defined in the Delta message nor deleted by
        // its delete mask.

        int li_final_count = size();
        // Step 2 keeps base properties by id but not by position. Each one that is not masked out
        // and not overridden by the same id in the delta takes the lowest free position. Bit i of
        // the delete mask drops base property i. For example, base [P0, P1, P2] with delta
        // [DeleteMask bit 1, IndexTag(1), X] gives X at 1, P0 at 0, P2 at 2 and no P1, so the
        // result is [P0, X, P2].
        for(int li_ite = 0; li_ite < li_final_count; li_ite++) {
            // If bit at al_ite is already set coming from Delete Mask, then
            // that message property should not be included in final list
            if ((1<<li_ite & li_deletemask) != 0) {
                // Property value pair was deleted. Do not include in final
                continue;
            }

            int li_flag      = 0;
            li_propid  = getPropertyAt(li_ite);
            loo_val    = getValueAt(li_ite);

            // look at property ids in delta message....
            for(int i=0; i<li_gapcount; i++) {
               if(lai_id[i] == li_propid ) {
                  li_flag = 1;      // property found
                  break;
               }
            }

            if(li_flag == 1) {
                continue;           // property was already added above
            }

            // Find an index position which is unused
            int li_nextindex = lmsg_message.getNextIndex(li_usedlistindex);

            lai_id[li_gapcount]      =  li_propid;
            loa_val[li_gapcount]     =  loo_val;
            lai_index[li_gapcount]   =  li_nextindex;
            li_gapcount++;                              // count is incremented

            li_usedlistindex = li_usedlistindex | (1<<li_nextindex);// Set index bit for used list
        }

        // 3. Create a sorted sequence of all delta message property(id) and their
        // respective values and store in correct delta message index positions
        for(int li_ite =0; li_ite < li_gapcount; li_ite++) {
            // Entries are emitted in position order from 0 to count-1, by searching for the entry
            // that holds each position. Only those positions are emitted, so an entry whose
            // position is at or beyond the entry count is not added.
            if( lai_index[li_ite] != li_ite) {
                // index does not match so step through all delta message id's
                // to locate that with correct index position
                for(int j=0; j<li_gapcount; j++) {
                    if( lai_index[j] == li_ite) {
                        lmsg_message.add(lai_id[j],loa_val[j]);//Fill Data
                        break; 
                    }
                }
            }
            else {
                // put property and current value
                lmsg_message.add(lai_id[li_ite],loa_val[li_ite]);//Fill
            }
        }

        return lmsg_message;
    }


    /*
     * Finds next empty index position for a delta message.
     *
     * @param   ali_index   : Used index list for a delta message
     * @return  int         : Empty index position from used list.. -1 for no match
     */
    private int getNextIndex(int ali_index) {
        // This returns the lowest clear bit among bits 0-15. For example, for 0b1011 it returns 2.
        // If all 16 bits are set, it returns -1.
        int li_ite    = 0;

        while( li_ite < MAX_DELTA_PROPS) {
            if( (1 << li_ite &ali_index) == 0) {
                return li_ite; // free index position
            }

            li_ite++;
        }

        return -1;   //Not a match
    }


    /*
     * This method creates caches for storing Messages associated
     * with a connection for Delta Processing of Messages.
     */
    public static int createMessageCache() {
        // All three entries are appended together, so the returned id indexes each Vector. Ids are
        // never reused.
        mCreateMessageCaches.addElement(new Vector());
        mUpdateMessageCaches.addElement(new Vector());
        mStringDictionaries.addElement(new String[MAX_DICT_STRINGS]);
        return mNewCacheId++;
    }


    /*
     * This method destroys all cached elements associated with the con-
     * nection.
     */
    public static void destroyMessageCache(int al_cacheid) {
        if (al_cacheid < 0) {
            return;
        }

        Vector lobj_createcache = (Vector)(mCreateMessageCaches.elementAt(al_cacheid));
        Vector lobj_updatecache = (Vector)(mUpdateMessageCaches.elementAt(al_cacheid));

        // Slots are set to null rather than removed so that the ids of other connections keep
        // their positions.
        mCreateMessageCaches.setElementAt(null,al_cacheid);
        mUpdateMessageCaches.setElementAt(null,al_cacheid);
        mStringDictionaries.setElementAt(null,al_cacheid);

        if (lobj_createcache != null) {
            lobj_createcache.removeAllElements();
        }

        if (lobj_updatecache != null) {
            lobj_updatecache.removeAllElements();
        }
    }


    /*
     * This method is right now called by readDetails()
     * only.
     * @param cacheid - Cache Id of the connection
     * @param it_message - Message to be converted to Delta Message
     * @return Message - Changed or unchanged message
     */
    private static Message processDeltaMessage(int al_cacheid, Message it_message) {
        Vector           lobj_createcache;
        Vector           lobj_updatecache;
        int          li_count;

        // A null message is the end-of-stream marker from readDetails and is passed through
        // without touching the caches.
        if (it_message == null) {
            return null;
        }

        Message     it_resultmessage = it_message;
        // The cache id must be one returned by createMessageCache that has not yet been passed to
        // destroyMessageCache.
        lobj_createcache        = (Vector)(mCreateMessageCaches.elementAt(al_cacheid));
        lobj_updatecache        = (Vector)(mUpdateMessageCaches.elementAt(al_cacheid));

        // if delta message, then Create a Message from Delta Message and
        // go on with processing it
        switch (it_message.getActionCode()) {
        // The delta index picks a base by recency, with 0 being the most recent create read on
        // this connection. After reading creates A, B and C, index 0 is C and index 2 is A. The
        // index must be below the cache size or elementAt throws.
        case MSG_CREATE_DELTA:
            // Delta Create Message. Create a Message from the this
            // Delta Create Message
            it_resultmessage = ((Message)(lobj_createcache.elementAt(it_message.getDeltaIndex())))
                               .createMessageFromDeltaMessage(it_message);

            // Intentionally falling through !!!!
        case MSG_CREATE:
            // Create or delta Create Message. Add this message to 
            // vector at 0 index position
            lobj_createcache.insertElementAt(it_resultmessage,0);

            // At most 8 messages are kept and the oldest is dropped, so a delta index can only
            // refer to one of the 8 most recent creates. The rebuilt message, not the delta
            // itself, is what later deltas use as a base.
            if((li_count = lobj_createcache.size()) > MSG_NUM_BUFFERED) {
                lobj_createcache.removeElementAt(li_count -1);
            }

            break;
        // This works the same way as the create case but uses the separate update cache, so create
        // and update delta indexes count independently.
        case MSG_UPDATE_DELTA:
            // Delta update Message. Create a Message from this delta
            // update message
            it_resultmessage = ((Message)(lobj_updatecache.elementAt(it_message.getDeltaIndex())))
                               .createMessageFromDeltaMessage(it_message);

            // Intemtionally falling down !!!!!
        case MSG_UPDATE:
            // Create or delta Update Message. Add this message to 
            // vector at 0 index position
            lobj_updatecache.insertElementAt(it_resultmessage,0);

            if((li_count = lobj_updatecache.size()) > MSG_NUM_BUFFERED) {
                lobj_updatecache.removeElementAt(li_count -1);
            }

            break;
        default:
            break;
        }//end of Switch

        return it_resultmessage;
    }


    /*
     * Convert Forms Message to Message
     */
    public static Message convertToMessage(FormsMessage al_Msg) {
        // Message type 7 is not converted, and null is returned.
        if (al_Msg.getMessageType() == 7) {
            return null;
        }

        byte lMsgAction = getFormsMessageType(al_Msg.getMessageType());

        Message message = new Message(lMsgAction, al_Msg.getHandlerClassId(), al_Msg.getHandlerId());

        for (int loop=0; loop < al_Msg.size(); loop++) {
            String lStrPropId = al_Msg.getPropertyAt(loop);
            int llPropId;

            try {
                // A numeric property name is used directly as the id; any other name is registered
                // and given an id.
                llPropId = Integer.parseInt(lStrPropId);
            }
            catch(NumberFormatException lNFE) {
                llPropId = ID.registerProperty(lStrPropId).toID();
            }

            int propertyType = al_Msg.getTypeAt(loop);
            // nested forms message
            if (propertyType == 10) {
                // FormsMessage type 10 holds a nested message, which is converted recursively.
                message.add(llPropId, convertToMessage((FormsMessage)al_Msg.getValueAt(loop)));
            }
            else {
                message.add(llPropId, al_Msg.getValueAt(loop));
            }
        }

        return message;
    }


    /*
     * Convert Message to Forms Message
     */
    public FormsMessage convertToFormsMessage() {
        String     lPropId    = null;
        int        lPropType  = 0;
        FormsMessage lFormsMsg  = null;

        byte lMsgAction = getGenericMessageType(this.getActionCode());
        lFormsMsg = new FormsMessage(lMsgAction, this.getHandlerId(), this.getHandlerClassId());

        for (int loop = 0; loop < size();loop++) {
            lPropType = getPropertyTypeAt(loop);
            lPropId   = null;
            // Float, Date, IndexTag and DeleteMask values have no FormsMessage type, so
            // getPropType throws for them.
            byte lFormsPropType = getPropType(lPropType);

            try {
                int llId = getPropertyAt(loop);
                // The registered name is used if there is one; otherwise the id is given as a
                // decimal string, which convertToMessage parses back.
                if ( ID.getInstance(llId) == null ) {
                    lPropId = Integer.toString(llId);
                }
                else {
                    lPropId = ID.getInstance(llId).getName();
                }
            }
            catch(NumberFormatException lNFE) {
                //No need to handle Exception
            }

            if ( lPropType == PROP_T_CFM_MESSAGE ) {
                lFormsMsg.addProperty(lPropId, lFormsPropType,
                                      ((Message)getValueAt(loop)).convertToFormsMessage());
            }
            else {
                lFormsMsg.addProperty(lPropId, lFormsPropType, getValueAt(loop));
            }
        }

        return lFormsMsg;
    }


    /*
     * Maps a Message property type to the FormsMessage property type.
     */
    public static byte getPropType(int type) {
        byte lFormsPropType = 0;
        switch (type) {
        case PROP_T_UNKNOWN:
            lFormsPropType = 0;
            break;
        case PROP_T_STRING:
            lFormsPropType = 1;
            break;
        case PROP_T_STRING_ARRAY:
            lFormsPropType = 2;
            break;
        case PROP_T_INTEGER:
            lFormsPropType = 3;
            break;
        case PROP_T_CHARACTER:
            lFormsPropType = 11;
            break;
        case PROP_T_BYTE_ARRAY:
            lFormsPropType = 5;
            break;
        case PROP_T_CFM_MESSAGE:
            lFormsPropType = 10;
            break;
        case PROP_T_POINT:
            lFormsPropType = 7;
            break;
        case PROP_T_RECTANGLE:
            lFormsPropType = 8;
            break;
        case PROP_T_VOID:
            lFormsPropType = 9;
            break;
        case PROP_T_BOOLEAN:
            lFormsPropType = 6;
            break;
        case PROP_T_BYTE:
            lFormsPropType = 4;
            break;
        default:
            throw new IllegalArgumentException("Unknown property type:"+type);
        }

        return lFormsPropType;
    }


    /*
     * Maps a Message action code to the FormsMessage message type.
     */
    private static byte getFormsMessageType(byte actionCode) {
        byte messageType = 0;
        switch(actionCode) {
        case MSG_CREATE:
            messageType = 1;
            break;
        case MSG_UPDATE:
            messageType = 2;
            break;
        case MSG_DESTROY:
            messageType = 3;
            break;
        case MSG_GET:
            messageType = 4;
            break;
        case MSG_CREATE_DELTA:
            messageType = 7;
            break;
        case MSG_UPDATE_DELTA:
            messageType = 8;
            break;
        // MSG_CLIENT_GET and action code 10 map to 0, and MSG_CLIENT_SET throws.
        case MSG_CLIENT_GET:
        case 10:
            messageType = 0;
            break;
        default:
            throw new IllegalArgumentException("Unknown message type:"+actionCode);
        }

        return messageType;
    }


    /*
     * Maps a Message action code to the generic FormsMessage message type;
     * unknown codes map to 0.
     */
    private static byte getGenericMessageType(byte actionCode) {
        // Delta actions and unknown codes map to 0 instead of throwing.
        byte messageType = 0;
        switch(actionCode) {
        case MSG_CREATE:
            messageType = 1;
            break;
        case MSG_UPDATE:
            messageType = 2;
            break;
        case MSG_DESTROY:
            messageType = 3;
            break;
        case MSG_GET:
            messageType = 4;
            break;
        case MSG_CLIENT_GET:
            messageType = 5;
            break;
        case MSG_CLIENT_SET:
            messageType = 6;
            break;
        default:
            break;
        }

        return messageType;
    }
}//end of class
