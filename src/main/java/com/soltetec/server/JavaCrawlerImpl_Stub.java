/*
 * Forwards each crawler-control call (scheduling, status, start, stop, pause, settings and
 * parameters) over Java RMI to a remote object, through the RemoteRef that RemoteStub holds. A
 * static initializer decides once, when the class loads, which of two call paths every method
 * takes. The first is the reflective RemoteRef.invoke, given a Method and a per-method long. The
 * second is the older newCall, invoke and done sequence, which indexes the operations table and
 * writes arguments and reads results by hand. The Method fields, the operations array and
 * interfaceHash are shared by all methods and are only read after initialization.
 */
package com.soltetec.server;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;

/**
 * Implements JavaCrawler and Remote, so a client holding this stub calls it through the
 * JavaCrawler type. Apart from the inherited ref, all state it uses is static and set once.
 */
public final class JavaCrawlerImpl_Stub
    extends RemoteStub
    implements JavaCrawler, Remote
{
    /**
     * Fixed serialization version for stub instances, which are Serializable through RemoteStub
     * and can be passed between JVMs. A different value on the reading side makes deserialization
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflected interface methods handed to RemoteRef.invoke on the new path, one per remote
     * operation. The numeric suffix equals that operation's index in the operations array.
     */
    private static java.lang.reflect.Method $method_addCrawlSchedule_0;
    private static java.lang.reflect.Method $method_getCrawlerStats_1;
    private static java.lang.reflect.Method $method_getDefaultCharacterEncoding_2;
    private static java.lang.reflect.Method $method_getDefaultLanguage_3;
    private static java.lang.reflect.Method $method_getJavaCrawlerProperties_4;
    private static java.lang.reflect.Method $method_getLastCrawledTime_5;
    private static java.lang.reflect.Method $method_getName_6;
    private static java.lang.reflect.Method $method_getNextScheduledTime_7;
    private static java.lang.reflect.Method $method_getOptimizeAfterCrawl_8;
    private static java.lang.reflect.Method $method_getParameterInfo_9;
    private static java.lang.reflect.Method $method_getScheduledTimes_10;
    private static java.lang.reflect.Method $method_getStatus_11;
    private static java.lang.reflect.Method $method_getType_12;
    private static java.lang.reflect.Method $method_pause_13;
    private static java.lang.reflect.Method $method_reinitializeCrawler_14;
    private static java.lang.reflect.Method $method_removeAllCrawledDocuments_15;
    private static java.lang.reflect.Method $method_removeAllSchedules_16;
    private static java.lang.reflect.Method $method_removeCrawlSchedule_17;
    private static java.lang.reflect.Method $method_resume_18;
    private static java.lang.reflect.Method $method_setDefaultCharacterEncoding_19;
    private static java.lang.reflect.Method $method_setDefaultLanguage_20;
    private static java.lang.reflect.Method $method_setOptimizeAfterCrawl_21;
    private static java.lang.reflect.Method $method_setParameterValues_22;
    private static java.lang.reflect.Method $method_start_23;
    private static java.lang.reflect.Method $method_stop_24;
    /**
     * Selects the call path for all methods. The static initializer leaves it true only when the
     * probe and all 25 Method lookups succeed.
     */
    private static boolean useNewInvoke;
    
    /**
     * Signature table for the old call path. The int passed to newCall is an index into this
     * array, so addCrawlSchedule passes 0 and stop passes 24. Reordering or inserting entries
     * shifts the indexes, and the methods below would then name the wrong operation.
     */
    private static final Operation[] operations = new Operation[] {
	new Operation("int addCrawlSchedule(int, int, int, int)"),
	new Operation("com.soltetec.server.CrawlerStats getCrawlerStats()"),
	new Operation("int getDefaultCharacterEncoding()"),
	new Operation("int getDefaultLanguage()"),
	new Operation("com.soltetec.server.JavaCrawlerProperties getJavaCrawlerProperties()"),
	new Operation("java.util.Date getLastCrawledTime()"),
	new Operation("java.lang.String getName()"),
	new Operation("java.util.Date getNextScheduledTime()"),
	new Operation("boolean getOptimizeAfterCrawl()"),
	new Operation("com.soltetec.server.JavaCrawlerParameterInfo getParameterInfo()[]"),
	new Operation("com.soltetec.server.ScheduleInfo getScheduledTimes()[]"),
	new Operation("int getStatus()"),
	new Operation("int getType()"),
	new Operation("void pause()"),
	new Operation("void reinitializeCrawler()"),
	new Operation("void removeAllCrawledDocuments()"),
	new Operation("void removeAllSchedules()"),
	new Operation("boolean removeCrawlSchedule(int)"),
	new Operation("void resume()"),
	new Operation("void setDefaultCharacterEncoding(int)"),
	new Operation("void setDefaultLanguage(int)"),
	new Operation("void setOptimizeAfterCrawl(boolean)"),
	new Operation("void setParameterValues(java.lang.String[], java.lang.Object[])"),
	new Operation("void start(boolean)"),
	new Operation("void stop()")
    };
    
    /**
     * Interface identifier sent with every newCall on the old path. The new path does not use it
     * and passes a per-method long instead.
     */
    private static final long interfaceHash = 2446347776662469865L;
    
    static {
	try {
	    // probe for RemoteRef.invoke(Remote, Method, Object[], long); falls back to the old call protocol if absent
	    RemoteRef.class.getMethod("invoke", new Class[] {
		    Remote.class,
		    java.lang.reflect.Method.class,
		    Object[].class,
		    Long.TYPE });
	    // Set as soon as the probe passes. A NoSuchMethodException from any lookup below still
	    // reaches the catch, which resets the flag.
	    useNewInvoke = true;
	    // Most lookups go to Crawler; getJavaCrawlerProperties, getParameterInfo,
	    // reinitializeCrawler and setParameterValues go to JavaCrawler. Each parameter class list
	    // must match the declared signature exactly, using Integer.TYPE for int and Boolean.TYPE
	    // for boolean.
	    $method_addCrawlSchedule_0 = 
		Crawler.class.getMethod("addCrawlSchedule", new Class[] {
		    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE });
	    $method_getCrawlerStats_1 = 
		Crawler.class.getMethod("getCrawlerStats", new Class[] {  });
	    $method_getDefaultCharacterEncoding_2 = 
		Crawler.class.getMethod("getDefaultCharacterEncoding", new Class[] {  });
	    $method_getDefaultLanguage_3 = 
		Crawler.class.getMethod("getDefaultLanguage", new Class[] {  });
	    $method_getJavaCrawlerProperties_4 = 
		JavaCrawler.class.getMethod("getJavaCrawlerProperties", new Class[] {  });
	    $method_getLastCrawledTime_5 = 
		Crawler.class.getMethod("getLastCrawledTime", new Class[] {  });
	    $method_getName_6 = 
		Crawler.class.getMethod("getName", new Class[] {  });
	    $method_getNextScheduledTime_7 = 
		Crawler.class.getMethod("getNextScheduledTime", new Class[] {  });
	    $method_getOptimizeAfterCrawl_8 = 
		Crawler.class.getMethod("getOptimizeAfterCrawl", new Class[] {  });
	    $method_getParameterInfo_9 = 
		JavaCrawler.class.getMethod("getParameterInfo", new Class[] {  });
	    $method_getScheduledTimes_10 = 
		Crawler.class.getMethod("getScheduledTimes", new Class[] {  });
	    $method_getStatus_11 = 
		Crawler.class.getMethod("getStatus", new Class[] {  });
	    $method_getType_12 = 
		Crawler.class.getMethod("getType", new Class[] {  });
	    $method_pause_13 = 
		Crawler.class.getMethod("pause", new Class[] {  });
	    $method_reinitializeCrawler_14 = 
		JavaCrawler.class.getMethod("reinitializeCrawler", new Class[] {  });
	    $method_removeAllCrawledDocuments_15 = 
		Crawler.class.getMethod("removeAllCrawledDocuments", new Class[] {  });
	    $method_removeAllSchedules_16 = 
		Crawler.class.getMethod("removeAllSchedules", new Class[] {  });
	    $method_removeCrawlSchedule_17 = 
		Crawler.class.getMethod("removeCrawlSchedule", new Class[] { Integer.TYPE });
	    $method_resume_18 = 
		Crawler.class.getMethod("resume", new Class[] {  });
	    $method_setDefaultCharacterEncoding_19 = 
		Crawler.class.getMethod("setDefaultCharacterEncoding", new Class[] { Integer.TYPE });
	    $method_setDefaultLanguage_20 = 
		Crawler.class.getMethod("setDefaultLanguage", new Class[] { Integer.TYPE });
	    $method_setOptimizeAfterCrawl_21 = 
		Crawler.class.getMethod("setOptimizeAfterCrawl", new Class[] { Boolean.TYPE });
	    $method_setParameterValues_22 = 
		JavaCrawler.class.getMethod("setParameterValues", new Class[] {
		    String[].class,
		    Object[].class });
	    $method_start_23 = 
		Crawler.class.getMethod("start", new Class[] { Boolean.TYPE });
	    $method_stop_24 = 
		Crawler.class.getMethod("stop", new Class[] {  });
	} catch (NoSuchMethodException $nsm) {
	    // Fallback to the old path. Method fields assigned before the failure stay set but are
	    // never read, because every method tests this flag first.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves ref unset. RemoteObject's deserialization fills ref in when a stub instance is read
     * from a stream.
     */
    public JavaCrawlerImpl_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the remote reference that every method below calls through.
     */
    public JavaCrawlerImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends four int arguments and returns an int reply. The arguments travel in declaration order
     * on both paths.
     */
    public int addCrawlSchedule(int $param_int_1, int $param_int_2,
				int $param_int_3, int $param_int_4)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// New path: the ints are boxed into an Object array in parameter order. The long is the
		// per-method identifier that this RemoteRef.invoke overload takes.
		Object $result =
		    ref.invoke(this, $method_addCrawlSchedule_0,
			       new Object[] { new Integer($param_int_1),
					      new Integer($param_int_2),
					      new Integer($param_int_3),
					      new Integer($param_int_4) },
			       -8403048335632136571L);
		// The reply arrives boxed. A reply that is not an Integer throws ClassCastException, which
		// the RuntimeException catch passes through unchanged.
		return ((Integer) $result).intValue();
	    }
	    // Old path: index 0 selects the addCrawlSchedule entry in operations.
	    RemoteCall call = ref.newCall(this, operations, 0,
					  interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// The stream carries no names, so the four ints are told apart only by the order of these
		// writeInt calls.
		out.writeInt($param_int_1);
		out.writeInt($param_int_2);
		out.writeInt($param_int_3);
		out.writeInt($param_int_4);
	    } catch (IOException ex) {
		// MarshalException is a RemoteException, so a write failure reaches the caller through the
		// RemoteException catch without further wrapping.
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    // Sends the call and waits for the reply. An exception raised on the remote side is thrown
	    // from this call.
	    ref.invoke(call);
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		// The int reply is read as a raw int, mirroring how the arguments were written.
		$result = in.readInt();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		// Because done runs in finally, the call is released even when reading the reply fails.
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    // Any other checked exception is not declared by the interface method, so it is wrapped in
	    // UnexpectedException, which is itself a RemoteException.
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Fetches a CrawlerStats object. With no arguments, the new path passes null as the parameter
     * array.
     */
    public CrawlerStats getCrawlerStats()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getCrawlerStats_1,
					    null, 8917040851303409195L);
		// A null reply passes this cast and is returned as null.
		return (CrawlerStats) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 1,
					  interfaceHash);
	    // With no arguments, the old path goes straight from newCall to invoke and never opens the
	    // output stream.
	    ref.invoke(call);
	    CrawlerStats $result;
	    try {
		ObjectInput in = call.getInputStream();
		// Besides IOException, readObject can throw ClassNotFoundException when the reply's class
		// cannot be loaded locally. Both become UnmarshalException.
		$result = (CrawlerStats) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns an int from the remote side at operation index 2.
     */
    public int getDefaultCharacterEncoding()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = (ref.invoke
				  (this, $method_getDefaultCharacterEncoding_2,
				   null, 7594678744260088022L));
		// Unwraps the boxed Integer. A null reply would throw NullPointerException here, which
		// passes through as a runtime exception.
		return ((Integer) $result).intValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 2,
					  interfaceHash);
	    ref.invoke(call);
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = in.readInt();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Same int-returning pattern as getDefaultCharacterEncoding, at operation index 3.
     */
    public int getDefaultLanguage()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = (ref.invoke
		       (this, $method_getDefaultLanguage_3, null,
			-1639948616374611212L));
		return ((Integer) $result).intValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 3,
					  interfaceHash);
	    ref.invoke(call);
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = in.readInt();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a JavaCrawlerProperties object at index 4. Its Method comes from JavaCrawler rather
     * than Crawler.
     */
    public JavaCrawlerProperties getJavaCrawlerProperties()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getJavaCrawlerProperties_4,
				 null, 3354075317619665664L);
		return (JavaCrawlerProperties) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 4,
					  interfaceHash);
	    ref.invoke(call);
	    JavaCrawlerProperties $result;
	    try {
		ObjectInput in = call.getInputStream();
		// The cast runs inside the try, so a ClassCastException from an unexpected reply type is
		// not turned into UnmarshalException. It leaves through the RuntimeException catch after
		// done runs.
		$result = (JavaCrawlerProperties) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a Date at index 5. Date travels as an object, so the old path reads it with
     * readObject.
     */
    public Date getLastCrawledTime()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getLastCrawledTime_5,
					    null, 1673083675447624329L);
		return (Date) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 5,
					  interfaceHash);
	    ref.invoke(call);
	    Date $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (Date) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a String at index 6. A String reply is an object, so the old path uses readObject
     * rather than a primitive read.
     */
    public String getName()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getName_6, null,
					    6317137956467216454L);
		return (String) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 6,
					  interfaceHash);
	    ref.invoke(call);
	    String $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (String) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a Date at index 7, cast the same way on both paths.
     */
    public Date getNextScheduledTime()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getNextScheduledTime_7,
				 null, 3546517950773118338L);
		return (Date) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 7,
					  interfaceHash);
	    ref.invoke(call);
	    Date $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (Date) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Boolean reply: a boxed Boolean on the new path, and a raw readBoolean on the old path at
     * index 8.
     */
    public boolean getOptimizeAfterCrawl()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getOptimizeAfterCrawl_8,
				 null, -1950235002301351975L);
		return ((Boolean) $result).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 8,
					  interfaceHash);
	    ref.invoke(call);
	    boolean $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a JavaCrawlerParameterInfo array at index 9. An array travels as a single object, so
     * one readObject and one cast to the array type are enough.
     */
    public JavaCrawlerParameterInfo[] getParameterInfo()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getParameterInfo_9,
				 null, 5938329683120050982L);
		return (JavaCrawlerParameterInfo[]) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 9,
					  interfaceHash);
	    ref.invoke(call);
	    JavaCrawlerParameterInfo[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (JavaCrawlerParameterInfo[]) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns a ScheduleInfo array at index 10, handled like getParameterInfo.
     */
    public ScheduleInfo[] getScheduledTimes()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getScheduledTimes_10,
					    null, -5840566174034686026L);
		return (ScheduleInfo[]) $result;
	    }
	    RemoteCall call = ref.newCall(this, operations, 10,
					  interfaceHash);
	    ref.invoke(call);
	    ScheduleInfo[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (ScheduleInfo[]) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns an int at index 11, with the same unboxing and readInt handling as the other int
     * getters.
     */
    public int getStatus()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getStatus_11, null,
					    5311013277333051704L);
		return ((Integer) $result).intValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 11,
					  interfaceHash);
	    ref.invoke(call);
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = in.readInt();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns an int at index 12.
     */
    public int getType()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getType_12, null,
					    -7030183335631564859L);
		return ((Integer) $result).intValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 12,
					  interfaceHash);
	    ref.invoke(call);
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = in.readInt();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Void operation with no arguments. The new path discards invoke's return value, and the old
     * path at index 13 only calls invoke and then done, with no stream reads or writes.
     */
    public void pause()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_pause_13, null, 1639469221423500225L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Same void, argument-free pattern as pause, at index 14. Its Method is looked up on
     * JavaCrawler.
     */
    public void reinitializeCrawler()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_reinitializeCrawler_14, null,
			   3098351411817465058L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 14,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Void, argument-free call at index 15. No reply is read, so completion is signalled only by
     * invoke returning without an exception.
     */
    public void removeAllCrawledDocuments()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_removeAllCrawledDocuments_15, null,
			   3275438902953695199L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 15, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Void, argument-free call at index 16.
     */
    public void removeAllSchedules()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_removeAllSchedules_16, null,
			   -4279640167241465938L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 16, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Takes one int and returns a boolean at index 17. It is the only method that both writes an
     * argument and reads a primitive boolean reply.
     */
    public boolean removeCrawlSchedule(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_removeCrawlSchedule_17,
				 new Object[] { new Integer($param_int_1) },
				 1461612182320221332L);
		// Unwraps the boolean the same way as getOptimizeAfterCrawl.
		return ((Boolean) $result).booleanValue();
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 17, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// Writes a single int. The output stream must be filled before invoke sends the call.
		out.writeInt($param_int_1);
	    } catch (IOException ex) {
		throw new MarshalException("error marshalling arguments", ex);
	    }
	    ref.invoke(call);
	    boolean $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return", ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Void, argument-free call at index 18.
     */
    public void resume()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resume_18, null, 4126995468303716546L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 18,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends one int and reads no reply, at index 19. On the old path the argument is written
     * before invoke, because the call carries whatever the output stream holds when it is sent.
     */
    public void setDefaultCharacterEncoding(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setDefaultCharacterEncoding_19,
			   new Object[] { new Integer($param_int_1) },
			   57910992928883431L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 19, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Same one-int setter pattern as setDefaultCharacterEncoding, at index 20.
     */
    public void setDefaultLanguage(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setDefaultLanguage_20,
			   new Object[] { new Integer($param_int_1) },
			   -1888347758617890328L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 20, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends one boolean at index 21. It is boxed as Boolean on the new path and written with
     * writeBoolean on the old path.
     */
    public void setOptimizeAfterCrawl(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setOptimizeAfterCrawl_21,
			   new Object[] { new Boolean($param_boolean_1) },
			   2558463646746504044L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 21, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeBoolean($param_boolean_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends a String array and an Object array at index 22, with no reply. Each array is written
     * as one object, so every element must be serializable, or writeObject fails with an
     * IOException that is reported as MarshalException.
     */
    public void setParameterValues(String[] $param_arrayOf_String_1,
				   Object[] $param_arrayOf_Object_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setParameterValues_22,
			   new Object[] { $param_arrayOf_String_1,
					  $param_arrayOf_Object_2 },
			   6772547057561668992L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 22, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Writes the String array first and then the Object array, matching the parameter
		    // order.
		    out.writeObject($param_arrayOf_String_1);
		    out.writeObject($param_arrayOf_Object_2);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends one boolean with no reply at index 23, following the same pattern as
     * setOptimizeAfterCrawl.
     */
    public void start(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_start_23,
			   new Object[] { new Boolean($param_boolean_1) },
			   4855695942711524318L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 23, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeBoolean($param_boolean_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
    /**
     * Void, argument-free call at the last index, 24.
     */
    public void stop()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_stop_24, null, -2856118408655404442L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 24,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException
		("undeclared checked exception", ex);
	}
    }
    
}
