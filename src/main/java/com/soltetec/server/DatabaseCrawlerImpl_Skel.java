/*
 * Receives remote calls for a DatabaseCrawlerImpl and turns each into a local method call.
 * dispatch first settles which operation is wanted. A negative opnum means the hash alone names
 * the method, while a non-negative opnum is used directly once the hash equals interfaceHash. Each
 * case then reads the arguments in declared order, releases the input stream, invokes the method
 * and writes any result. The opnum values, the array order and the switch cases must agree, since
 * all three index the same 38 signatures.
 */
package com.soltetec.server;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;

public final class DatabaseCrawlerImpl_Skel implements java.rmi.server.Skeleton {
    /**
     * Position in this array is the operation number used by dispatch: index 0 is addCrawlSchedule
     * and index 37 is stop. Inserting or reordering an entry shifts every later index, so the hash
     * branches and the switch cases would have to be renumbered with it.
     */
    private static final Operation [] operations = {
	new Operation("int addCrawlSchedule(int, int, int, int)"),
	new Operation("int getBodyType()"),
	new Operation("java.lang.String getConnectionString()"),
	new Operation("com.soltetec.server.CrawlerStats getCrawlerStats()"),
	new Operation("int getDefaultCharacterEncoding()"),
	new Operation("int getDefaultLanguage()"),
	new Operation("boolean getDeleteBeforeCrawl()"),
	new Operation("boolean getDeleteOnMissingSource()"),
	new Operation("java.util.Date getLastCrawledTime()"),
	new Operation("java.lang.String getName()"),
	new Operation("java.util.Date getNextScheduledTime()"),
	new Operation("boolean getOptimizeAfterCrawl()"),
	new Operation("java.lang.String getPassword()"),
	new Operation("java.lang.String getRootDirectory()"),
	new Operation("com.soltetec.server.ScheduleInfo getScheduledTimes()[]"),
	new Operation("java.lang.String getSql()"),
	new Operation("int getStatus()"),
	new Operation("com.soltetec.server.DatabaseCrawlerTestResults getTestResults()"),
	new Operation("int getType()"),
	new Operation("java.lang.String getUserName()"),
	new Operation("void pause()"),
	new Operation("void removeAllCrawledDocuments()"),
	new Operation("void removeAllSchedules()"),
	new Operation("boolean removeCrawlSchedule(int)"),
	new Operation("void resume()"),
	new Operation("void setBodyType(int)"),
	new Operation("void setConnectionString(java.lang.String)"),
	new Operation("void setDefaultCharacterEncoding(int)"),
	new Operation("void setDefaultLanguage(int)"),
	new Operation("void setDeleteBeforeCrawl(boolean)"),
	new Operation("void setDeleteOnMissingSource(boolean)"),
	new Operation("void setOptimizeAfterCrawl(boolean)"),
	new Operation("void setPassword(java.lang.String)"),
	new Operation("void setRootDirectory(java.lang.String)"),
	new Operation("void setSql(java.lang.String)"),
	new Operation("void setUserName(java.lang.String)"),
	new Operation("void start(boolean)"),
	new Operation("void stop()")
    };
    
    /**
     * Checked only when the caller supplies a non-negative opnum; a mismatch means the caller was
     * built against a different interface.
     */
    private static final long interfaceHash = -7874088311335885495L;
    
    
    /**
     * Returns a copy of the array so a caller cannot reorder the shared static array that the
     * opnum indexes depend on; the Operation objects inside are still shared.
     */
    public Operation[] getOperations() {
	return operations.clone();
    }
    
    /**
     * Runs the whole call on the calling thread. IOException while reading arguments becomes
     * UnmarshalException, and IOException while writing the result becomes MarshalException. Any
     * exception from the server method itself leaves dispatch unwrapped.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the hash identifies one method. Each branch maps a known hash to its
	// index in operations; for example, the first branch sets opnum 3, which the switch handles as
	// getCrawlerStats.
	if (opnum < 0) {
	    if (hash == 8917040851303409195L) {
		opnum = 3;
	    } else if (hash == -8971901551255755665L) {
		opnum = 1;
	    } else if (hash == 1639469221423500225L) {
		opnum = 20;
	    } else if (hash == 3546517950773118338L) {
		opnum = 10;
	    } else if (hash == -5861010686874767637L) {
		opnum = 12;
	    } else if (hash == 2241622538082746541L) {
		opnum = 15;
	    } else if (hash == -5313960527400377048L) {
		opnum = 34;
	    } else if (hash == 2558463646746504044L) {
		opnum = 31;
	    } else if (hash == 6317137956467216454L) {
		opnum = 9;
	    } else if (hash == -8462787219628721207L) {
		opnum = 2;
	    } else if (hash == -7137697558847173842L) {
		opnum = 7;
	    } else if (hash == -7030183335631564859L) {
		opnum = 18;
	    } else if (hash == 7594678744260088022L) {
		opnum = 4;
	    } else if (hash == 1673083675447624329L) {
		opnum = 8;
	    } else if (hash == -2859963922075875313L) {
		opnum = 32;
	    } else if (hash == 1461612182320221332L) {
		opnum = 23;
	    } else if (hash == 483502017080265922L) {
		opnum = 19;
	    } else if (hash == 8527932326191680068L) {
		opnum = 29;
	    } else if (hash == 1408982522489440152L) {
		opnum = 13;
	    } else if (hash == 5311013277333051704L) {
		opnum = 16;
	    } else if (hash == -5840566174034686026L) {
		opnum = 14;
	    } else if (hash == -986976133170383202L) {
		opnum = 25;
	    } else if (hash == 57910992928883431L) {
		opnum = 27;
	    } else if (hash == -8403048335632136571L) {
		opnum = 0;
	    } else if (hash == 1728460572306155389L) {
		opnum = 17;
	    } else if (hash == -1888347758617890328L) {
		opnum = 28;
	    } else if (hash == 4855695942711524318L) {
		opnum = 36;
	    } else if (hash == 4126995468303716546L) {
		opnum = 24;
	    } else if (hash == -4279640167241465938L) {
		opnum = 22;
	    } else if (hash == 4087661465316031282L) {
		opnum = 33;
	    } else if (hash == -7048413278605128766L) {
		opnum = 30;
	    } else if (hash == -2856118408655404442L) {
		opnum = 37;
	    } else if (hash == -3501361871905077994L) {
		opnum = 26;
	    } else if (hash == 9208326154819092610L) {
		opnum = 6;
	    } else if (hash == -1950235002301351975L) {
		opnum = 11;
	    } else if (hash == 6853646668362379295L) {
		opnum = 35;
	    } else if (hash == -1639948616374611212L) {
		opnum = 5;
	    } else if (hash == 3275438902953695199L) {
		opnum = 21;
	    } else {
		// A hash that matches none of the 38 branches stops the call before the target is cast or
		// any argument is read.
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // A non-negative opnum is trusted as an index only after the interface check, and the
	    // switch's default still rejects values above 37.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	// The cast assumes the registered object is a DatabaseCrawlerImpl; any other Remote type fails
	// here with ClassCastException before any argument is read.
	com.soltetec.server.DatabaseCrawlerImpl server = (com.soltetec.server.DatabaseCrawlerImpl)obj;
	switch (opnum) {
	// Four ints are read in declared order. Reordering the readInt calls would silently swap the
	// hour, minute, day and schedule values, because the stream carries no field names.
	case 0: // addCrawlSchedule(int, int, int, int)
	{
	    int $param_int_1;
	    int $param_int_2;
	    int $param_int_3;
	    int $param_int_4;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = in.readInt();
		$param_int_2 = in.readInt();
		$param_int_3 = in.readInt();
		$param_int_4 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Releasing the input stream in finally frees it whether reading succeeded or not, and it
		// happens before the server method runs, so a long-running call does not hold the input
		// stream.
		call.releaseInputStream();
	    }
	    // The result is computed before the result stream is opened, so an exception from the
	    // native method goes back to the caller as an exception rather than a half-written normal
	    // return.
	    int $result = server.addCrawlSchedule($param_int_1, $param_int_2, $param_int_3, $param_int_4);
	    try {
		// Passing true marks the reply as a normal return; the single int that follows is all the
		// caller reads back.
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 1: // getBodyType()
	{
	    // A call with no arguments still has its input stream released before the method runs,
	    // matching the order used by cases with arguments.
	    call.releaseInputStream();
	    int $result = server.getBodyType();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 2: // getConnectionString()
	{
	    call.releaseInputStream();
	    String $result = server.getConnectionString();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// Strings go through writeObject rather than a primitive write, so a null result is sent
		// as null.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 3: // getCrawlerStats()
	{
	    call.releaseInputStream();
	    com.soltetec.server.CrawlerStats $result = server.getCrawlerStats();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The stats object is sent whole through object serialization, so its class must be
		// serializable on this side and available on the caller's side.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 4: // getDefaultCharacterEncoding()
	{
	    call.releaseInputStream();
	    int $result = server.getDefaultCharacterEncoding();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 5: // getDefaultLanguage()
	{
	    call.releaseInputStream();
	    int $result = server.getDefaultLanguage();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 6: // getDeleteBeforeCrawl()
	{
	    call.releaseInputStream();
	    boolean $result = server.getDeleteBeforeCrawl();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 7: // getDeleteOnMissingSource()
	{
	    call.releaseInputStream();
	    boolean $result = server.getDeleteOnMissingSource();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 8: // getLastCrawledTime()
	{
	    call.releaseInputStream();
	    java.util.Date $result = server.getLastCrawledTime();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// java.util.Date is serializable, so the timestamp arrives as a copy on the caller's side.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 9: // getName()
	{
	    call.releaseInputStream();
	    String $result = server.getName();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 10: // getNextScheduledTime()
	{
	    call.releaseInputStream();
	    java.util.Date $result = server.getNextScheduledTime();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 11: // getOptimizeAfterCrawl()
	{
	    call.releaseInputStream();
	    boolean $result = server.getOptimizeAfterCrawl();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 12: // getPassword()
	{
	    call.releaseInputStream();
	    String $result = server.getPassword();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 13: // getRootDirectory()
	{
	    call.releaseInputStream();
	    String $result = server.getRootDirectory();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 14: // getScheduledTimes()
	{
	    call.releaseInputStream();
	    com.soltetec.server.ScheduleInfo[] $result = server.getScheduledTimes();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The whole ScheduleInfo array is written as one object, so its length and elements travel
		// together, and a null array is sent as null.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 15: // getSql()
	{
	    call.releaseInputStream();
	    String $result = server.getSql();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 16: // getStatus()
	{
	    call.releaseInputStream();
	    int $result = server.getStatus();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 17: // getTestResults()
	{
	    call.releaseInputStream();
	    com.soltetec.server.DatabaseCrawlerTestResults $result = server.getTestResults();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// DatabaseCrawlerTestResults is Serializable, so its column names and two-dimensional data
		// array are carried together in this one writeObject.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 18: // getType()
	{
	    call.releaseInputStream();
	    int $result = server.getType();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 19: // getUserName()
	{
	    call.releaseInputStream();
	    String $result = server.getUserName();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Void methods open the result stream only to signal success; nothing is written after it.
	case 20: // pause()
	{
	    call.releaseInputStream();
	    server.pause();
	    try {
		// Even with no payload this call is needed, since the caller waits for a normal-return
		// marker before treating the call as done.
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 21: // removeAllCrawledDocuments()
	{
	    call.releaseInputStream();
	    server.removeAllCrawledDocuments();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 22: // removeAllSchedules()
	{
	    call.releaseInputStream();
	    server.removeAllSchedules();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 23: // removeCrawlSchedule(int)
	{
	    // One int is read, the index handed to removeCrawlSchedule; its boolean result is written
	    // back with writeBoolean.
	    int $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.removeCrawlSchedule($param_int_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 24: // resume()
	{
	    call.releaseInputStream();
	    server.resume();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 25: // setBodyType(int)
	{
	    int $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The body type is passed through unchecked; any range rule is up to the native method.
	    server.setBodyType($param_int_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 26: // setConnectionString(java.lang.String)
	{
	    // String arguments use readObject followed by a cast, unlike the primitive cases, which
	    // read with readInt or readBoolean.
	    String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setConnectionString($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 27: // setDefaultCharacterEncoding(int)
	{
	    int $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setDefaultCharacterEncoding($param_int_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 28: // setDefaultLanguage(int)
	{
	    int $param_int_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_int_1 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setDefaultLanguage($param_int_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 29: // setDeleteBeforeCrawl(boolean)
	{
	    // Boolean arguments are read with readBoolean, matching the writeBoolean the caller uses
	    // for a boolean parameter.
	    boolean $param_boolean_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_boolean_1 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setDeleteBeforeCrawl($param_boolean_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 30: // setDeleteOnMissingSource(boolean)
	{
	    boolean $param_boolean_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_boolean_1 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setDeleteOnMissingSource($param_boolean_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 31: // setOptimizeAfterCrawl(boolean)
	{
	    boolean $param_boolean_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_boolean_1 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setOptimizeAfterCrawl($param_boolean_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 32: // setPassword(java.lang.String)
	{
	    String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// The password string is read and passed along like the other String settings, with the
		// same exception wrapping.
		$param_String_1 = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setPassword($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 33: // setRootDirectory(java.lang.String)
	{
	    String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setRootDirectory($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 34: // setSql(java.lang.String)
	{
	    String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setSql($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 35: // setUserName(java.lang.String)
	{
	    String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// A null string sent by the caller comes through readObject as null and is passed to
		// setUserName as is.
		$param_String_1 = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setUserName($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 36: // start(boolean)
	{
	    // start takes one boolean, read before the input stream is released.
	    boolean $param_boolean_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_boolean_1 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.start($param_boolean_1);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 37: // stop()
	{
	    call.releaseInputStream();
	    // stop takes no arguments and, like pause and resume, answers only with the normal-return
	    // marker.
	    server.stop();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reached only by a non-negative opnum above 37 that passed the interface hash check; a
	// negative opnum always maps to 0 through 37 or has already thrown.
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
}
