/*
 * Opens a TCP socket to a forms server and negotiates an optional stream key, then passes messages
 * to and from it. connect sends a magic int and a random seed, reads the server's reply and seed,
 * and may key the encrypted streams. It then starts a reader thread and a writer thread over those
 * streams. The put, get, listener and counter methods all delegate to those objects, so they work
 * only between connect and disconnect.
 */
package oracle.forms.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.security.SecureRandom;

import oracle.forms.engine.DispatcherEnvironment;
import oracle.forms.engine.FormsDispatcher;
import oracle.forms.engine.Message;
import oracle.forms.engine.TerminalMessage;
import oracle.forms.registry.MessageGenerator;

public class SocketConnection implements Connection
{
  private Socket mSocket;
  private String mServerHost;
  private int mServerPort;  

  private StreamMessageReader mReader;
  private StreamMessageWriter mWriter;
  /**
   * mMessagesSentCount counts every message given to the writer; mRoundTripsCount counts only
   * terminal messages and is cleared by resetRoundTripsCount.
   */
  private int mMessagesSentCount = 0;
  private int mRoundTripsCount = 0;
  private EncryptedOutputStream mEOS;
  private EncryptedInputStream mEIS;
  private boolean mPrintSrvDetails=true;
  
  private MessageQueue mOutputMessageQueue=new MessageQueue();
  /**
   * The dispatcher
   */
  private final FormsDispatcher mDispatcher;
  private final DispatcherEnvironment mEnvironment;
  private final MessageGenerator mEMG;
  /**
   * Default port number
   */
  public static String NET_DEFAULT_PORT = "9000";
  
  //handshake magic numbers
  private static int NEG_SEND = 1195663737;
  
  /**
   * The server's first int decides the outcome: NEG_RESPONSE keys both streams, NEG_RESPONSE+1
   * continues with no key set, and any other value makes connect throw.
   */
  private static int NEG_RESPONSE = 1298232421;

  public SocketConnection(FormsDispatcher pDispatcher, String pServerHost,
                          int pServerPort , boolean printSrvDetails)
  {
	mDispatcher=pDispatcher;
    mEnvironment=mDispatcher.getDispatcherEnvironment();   
    mEMG = mDispatcher.getErrorMessageGenerator();
    mServerHost=pServerHost;
    mServerPort=pServerPort;
    mPrintSrvDetails=printSrvDetails;
    
  }

  /**
   * Calls must follow this order: write the magic int, write the seed, flush, read the reply int,
   * then read the server seed. The reader and writer threads start only afterwards, so they never
   * read or write handshake bytes.
   */
  public void connect(FormsDispatcher pListener) throws Exception
  {   
    try {
    	  System.out.println(mEMG.getMessage("FRM-92816", "SOCKET"));
    	  if(mPrintSrvDetails){
        System.out.println(mEMG.getMessage("FRM-92818", mServerHost, Integer.toString(mServerPort)));
    	  }
           mSocket = new Socket(mServerHost,mServerPort);
           mEOS=new EncryptedOutputStream(mSocket.getOutputStream());
           mEIS=new EncryptedInputStream(mSocket.getInputStream());  
           DataOutputStream dos=new DataOutputStream(mEOS);
           DataInputStream  dis=new DataInputStream(mEIS);
           int clientSeed;
           dos.writeInt( NEG_SEND);
           dos.writeInt( clientSeed=new SecureRandom().nextInt());
           dos.flush();
           int serverSeed;
           int response=dis.readInt();
           serverSeed=dis.readInt();
           // derive the stream key from both sides' random numbers
           if(response==NEG_RESPONSE)
           {
               // Each key byte is the low eight bits of a seed shifted right. Both streams get the
               // same array, so incoming and outgoing data use one key.
               byte[] encryptKey = new byte[5];
               encryptKey[0]=(byte)(clientSeed>>8);
               encryptKey[1]=(byte)(serverSeed>>4);
               encryptKey[2]=(byte)0xae;
               encryptKey[3]=(byte)(clientSeed>>16);
               encryptKey[4]=(byte)(serverSeed>>12) ;
               mEIS.setEncryptKey(encryptKey);
               mEOS.setEncryptKey(encryptKey);  
            }   
           else if (response==(NEG_RESPONSE+1)) {
          }
           else
             throw new IOException("Unexpected negotiation response: " + response);
           // The reader and writer wrap the same data streams that carried the handshake, so they
           // read and write through the encrypted streams.
           mReader = new StreamMessageReader( mDispatcher, dis, 100,Message.createMessageCache());          
           mWriter = new StreamMessageWriter( mDispatcher, dos, 5,-1);
           
           
           mReader.start();
           mWriter.start();

    }
    catch (IOException e) {
          // Only an IOException closes the socket before rethrowing; other exceptions leave it
          // open.
          if(mSocket!=null)
      mSocket.close();
      throw e;

    }
   }

  public void putMessage(Message pMessage) throws Exception
  {
    // put runs before the counter changes, so a put that throws is not counted.
    mWriter.put(pMessage);
    mMessagesSentCount++;
  }
  public void putTerminal(TerminalMessage pMessage) throws Exception
  {
    mWriter.put(pMessage);
    mMessagesSentCount++;
    mRoundTripsCount++;
  } 
  

  public Object get() throws Exception
  {
    return mReader.get();
  }

  public void disconnect() throws Exception
  {
	// Both threads are stopped before the socket closes, which ends any blocking read or write on
	// it.
	mReader.kill(); //kill thread in case it's blocked
	mWriter.kill(); //kill thread just in case its blocked
    
	try {
        if(mSocket!=null)
          mSocket.close();
	}
	catch(Exception e) {
		System.out.println(mEMG.getMessage("FRM-92530", e.getMessage()));
	      e.printStackTrace(System.out);
	}
    mOutputMessageQueue.destroy();
    
    // After these fields are nulled, any put, get, listener or byte-count call throws
    // NullPointerException until connect runs again.
    mEOS=null;
    mEIS=null;
    mReader=null;
    mWriter=null;
    mSocket=null;
    
    mOutputMessageQueue=null;
  }
  
  public void resetRoundTripsCount()
  {
    mRoundTripsCount=0;
  }
  
  public int getRoundTripsCount()
  {
    return mRoundTripsCount;
  }
  
  public int getMessagesSentCount() {
	return mMessagesSentCount;
  }

  public int getMessagesReceivedCount() {
	return mReader.getMessagesReceivedCount();
  }
  
  public void resetBytesCount() {
  //	no-op in socket mode
  }
  /**
   * The byte totals live in the encrypted streams made by connect. resetBytesCount does nothing,
   * so these totals run from connect onward.
   */
  public int getBytesCount() {
    	return mEIS.getBytesCount()+mEOS.getBytesCount();
  }

  public int getBytesReceivedCount() {
  	 return mEIS.getBytesCount();
    }

  public int getBytesSentCount() {
   	return mEOS.getBytesCount();
  }
  public MessageQueue getInputMessageQueue(){
	  return  mReader.getInputMessageQueue();
  }
  public MessageQueue getOutputMessageQueue(){
	  
	  return  mOutputMessageQueue;
  }
  /**
   * The listener methods lock on this connection and forward to the reader, so they need connect
   * to have run first.
   */
  public synchronized void addMessageListener(Object pListener)
  {
	mReader.addMessageListener(pListener);
  }
  public synchronized void removeMessageListener(Object pListener)  
  {
	mReader.removeMessageListener(pListener);
  }

  public synchronized void removeTerminalListener(Object pListener)
  {
	mReader.removeTerminalListener(pListener);
  }
  
  public synchronized void addTerminalListener(Object pListener)
  {
	mReader.addTerminalListener(pListener);
  }
}
