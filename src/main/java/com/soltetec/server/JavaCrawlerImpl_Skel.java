/*
 * Receives incoming RMI calls for a JavaCrawlerImpl and turns each into a direct method call.
 * dispatch first resolves which of the 25 remote methods is meant, then reads its arguments from
 * the call's input stream, invokes the method and writes the result back. A method is named either
 * by an operation number indexing the operations table, checked against one interface hash, or by
 * a negative opnum plus a per-method hash mapped to the same number. The table order, the
 * hash-to-number mapping and the switch cases must agree, so changing the remote interface means
 * updating all three together.
 */
package com.soltetec.server;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class JavaCrawlerImpl_Skel implements Skeleton {
   /**
    * Signatures are sorted by method name, and each entry's index is the operation number dispatch
    * uses. Inserting or reordering entries shifts every case below.
    */
   private static final Operation[] operations =  {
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
      new Operation("void stop()") };
   
   /**
    * Single hash for the whole remote interface. It is compared only when the caller names a
    * method by a non-negative operation number.
    */
   private static final long interfaceHash = 2446347776662469865L;
   
   public Operation[] getOperations() {
      // Returns a copy, so callers cannot reorder or replace entries in the shared static table
      // that dispatch's numbering depends on.
      return operations.clone();
   }
    
   public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
         throws Exception {
      // A negative opnum means the caller identified the method by its own hash, so that hash
      // alone picks the operation number. A non-negative opnum is used as an index only after the
      // interface hash matches.
      if (opnum < 0) {
         if (hash == -8403048335632136571L) {
            // Example: a call with opnum -1 carrying the hash tested here resolves to 0,
            // addCrawlSchedule, and is then handled by case 0 of the switch.
            opnum = 0;
         } else if (hash == 8917040851303409195L) {
            opnum = 1;
         } else if (hash == 7594678744260088022L) {
            opnum = 2;
         } else if (hash == -1639948616374611212L) {
            opnum = 3;
         } else if (hash == 3354075317619665664L) {
            opnum = 4;
         } else if (hash == 1673083675447624329L) {
            opnum = 5;
         } else if (hash == 6317137956467216454L) {
            opnum = 6;
         } else if (hash == 3546517950773118338L) {
            opnum = 7;
         } else if (hash == -1950235002301351975L) {
            opnum = 8;
         } else if (hash == 5938329683120050982L) {
            opnum = 9;
         } else if (hash == -5840566174034686026L) {
            opnum = 10;
         } else if (hash == 5311013277333051704L) {
            opnum = 11;
         } else if (hash == -7030183335631564859L) {
            opnum = 12;
         } else if (hash == 1639469221423500225L) {
            opnum = 13;
         } else if (hash == 3098351411817465058L) {
            opnum = 14;
         } else if (hash == 3275438902953695199L) {
            opnum = 15;
         } else if (hash == -4279640167241465938L) {
            opnum = 16;
         } else if (hash == 1461612182320221332L) {
            opnum = 17;
         } else if (hash == 4126995468303716546L) {
            opnum = 18;
         } else if (hash == 57910992928883431L) {
            opnum = 19;
         } else if (hash == -1888347758617890328L) {
            opnum = 20;
         } else if (hash == 2558463646746504044L) {
            opnum = 21;
         } else if (hash == 6772547057561668992L) {
            opnum = 22;
         } else if (hash == 4855695942711524318L) {
            opnum = 23;
         } else if (hash == -2856118408655404442L) {
            opnum = 24;
         } else {
            // An unknown method hash fails here, before the target is cast or any argument is
            // read.
            throw new UnmarshalException("invalid method hash");
         }
      } else {
         // Calls with a different interface hash are rejected, because their operation numbers
         // could point at a different method in this table.
         if (hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");
         
      }
      
      // The cast throws ClassCastException if this dispatcher receives an object that is not a
      // JavaCrawlerImpl. That happens after the method is resolved but before any stream is
      // touched.
      JavaCrawlerImpl server = (JavaCrawlerImpl) obj;
      // Each case follows the same order: read every argument, release the input stream, call the
      // server method, then open the result stream for a normal return and write the result.
      // Exceptions thrown by the server method are not caught here; they leave dispatch for the
      // RMI runtime to report to the caller.
      switch (opnum) {
      case 0: // addCrawlSchedule(int, int, int, int)
      {
         // Example: addCrawlSchedule(1, 9, 30, 2) arrives as four ints read in declaration order,
         // so the readInt calls must follow the parameter order exactly.
         int $param_int_1;
         int $param_int_2;
         int $param_int_3;
         int $param_int_4;
         try {
            ObjectInput in = theCall.getInputStream();
            $param_int_1 = in.readInt();
            $param_int_2 = in.readInt();
            $param_int_3 = in.readInt();
            $param_int_4 = in.readInt();
         } catch (IOException e) {
            // A short or corrupt argument stream becomes an UnmarshalException with the
            // IOException as its cause, and the server method is never called.
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            // This is in finally so the input side is released even when a read fails, before the
            // UnmarshalException propagates.
            theCall.releaseInputStream();
         }
         // This runs only after all four ints are read and the stream is released. An exception
         // thrown here skips the result write entirely.
         int $result = server.addCrawlSchedule($param_int_1, $param_int_2,
               $param_int_3, $param_int_4);
         try {
            // Passing true requests a normal-return header. The int result follows via writeInt,
            // so the caller reads it back with readInt.
            ObjectOutput out = theCall.getResultStream(true);
            out.writeInt($result);
         } catch (IOException e) {
            // A failure while writing the result surfaces as MarshalException. By then the server
            // method has already run, so its effects on the crawler remain.
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 1: // getCrawlerStats()
      {
         // This method has no arguments, so the input stream is released at once, before the
         // server method runs.
         theCall.releaseInputStream();
         CrawlerStats $result = server.getCrawlerStats();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            // Object results go out through writeObject, so a non-null value must be Serializable;
            // a null result is written as null.
            out.writeObject($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 2: // getDefaultCharacterEncoding()
      {
         theCall.releaseInputStream();
         int $result = server.getDefaultCharacterEncoding();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeInt($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 3: // getDefaultLanguage()
      {
         theCall.releaseInputStream();
         int $result = server.getDefaultLanguage();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeInt($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 4: // getJavaCrawlerProperties()
      {
         theCall.releaseInputStream();
         // This invokes the Java-side assembly in JavaCrawlerImpl, which completes nine native
         // calls before anything is written back.
         JavaCrawlerProperties $result = server.getJavaCrawlerProperties();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeObject($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 5: // getLastCrawledTime()
      {
         theCall.releaseInputStream();
         java.util.Date $result = server.getLastCrawledTime();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeObject($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 6: // getName()
      {
         theCall.releaseInputStream();
         java.lang.String $result = server.getName();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeObject($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 7: // getNextScheduledTime()
      {
         theCall.releaseInputStream();
         java.util.Date $result = server.getNextScheduledTime();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeObject($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 8: // getOptimizeAfterCrawl()
      {
         theCall.releaseInputStream();
         boolean $result = server.getOptimizeAfterCrawl();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeBoolean($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 9: // getParameterInfo()[]
      {
         theCall.releaseInputStream();
         com.soltetec.server.JavaCrawlerParameterInfo[] $result = server.getParameterInfo();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            // The whole JavaCrawlerParameterInfo array is serialized as one object; its element
            // class implements Serializable.
            out.writeObject($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 10: // getScheduledTimes()[]
      {
         theCall.releaseInputStream();
         // The ScheduleInfo array is written the same way, and a null array reaches the caller as
         // null.
         com.soltetec.server.ScheduleInfo[] $result = server.getScheduledTimes();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeObject($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 11: // getStatus()
      {
         theCall.releaseInputStream();
         int $result = server.getStatus();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeInt($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 12: // getType()
      {
         theCall.releaseInputStream();
         int $result = server.getType();
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeInt($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 13: // pause()
      {
         theCall.releaseInputStream();
         server.pause();
         try {
            // Void methods still open the result stream, so the caller receives a normal-return
            // header with no payload.
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 14: // reinitializeCrawler()
      {
         theCall.releaseInputStream();
         server.reinitializeCrawler();
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 15: // removeAllCrawledDocuments()
      {
         theCall.releaseInputStream();
         server.removeAllCrawledDocuments();
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 16: // removeAllSchedules()
      {
         theCall.releaseInputStream();
         server.removeAllSchedules();
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 17: // removeCrawlSchedule(int)
      {
         // Example: removeCrawlSchedule with position 2 reads that single int, and the boolean the
         // server returns is written back with writeBoolean.
         int $param_int_1;
         try {
            ObjectInput in = theCall.getInputStream();
            $param_int_1 = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            theCall.releaseInputStream();
         }
         boolean $result = server.removeCrawlSchedule($param_int_1);
         try {
            ObjectOutput out = theCall.getResultStream(true);
            out.writeBoolean($result);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 18: // resume()
      {
         theCall.releaseInputStream();
         server.resume();
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 19: // setDefaultCharacterEncoding(int)
      {
         int $param_int_1;
         try {
            ObjectInput in = theCall.getInputStream();
            $param_int_1 = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            theCall.releaseInputStream();
         }
         server.setDefaultCharacterEncoding($param_int_1);
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 20: // setDefaultLanguage(int)
      {
         int $param_int_1;
         try {
            ObjectInput in = theCall.getInputStream();
            $param_int_1 = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            theCall.releaseInputStream();
         }
         server.setDefaultLanguage($param_int_1);
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 21: // setOptimizeAfterCrawl(boolean)
      {
         boolean $param_boolean_1;
         try {
            ObjectInput in = theCall.getInputStream();
            // The single boolean argument is read with readBoolean, so the caller must have
            // written exactly one boolean for this method.
            $param_boolean_1 = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            theCall.releaseInputStream();
         }
         server.setOptimizeAfterCrawl($param_boolean_1);
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 22: // setParameterValues(java.lang.String[], java.lang.Object[])
      {
         java.lang.String[] $param_arrayOf_java$lang$String_1;
         java.lang.Object[] $param_arrayOf_java$lang$Object_2;
         try {
            ObjectInput in = theCall.getInputStream();
            // Arrays arrive as serialized objects, so reading them can also fail with
            // ClassNotFoundException, which is wrapped in UnmarshalException just like an
            // IOException. An object of another type would instead fail this cast with
            // ClassCastException.
            $param_arrayOf_java$lang$String_1 = (java.lang.String[]) in.readObject();
            $param_arrayOf_java$lang$Object_2 = (java.lang.Object[]) in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            theCall.releaseInputStream();
         }
         // Both arrays go to the native method as received; no length or null checks are made at
         // this layer.
         server.setParameterValues($param_arrayOf_java$lang$String_1, $param_arrayOf_java$lang$Object_2);
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 23: // start(boolean)
      {
         boolean $param_boolean_1;
         try {
            ObjectInput in = theCall.getInputStream();
            // Example: start(true) arrives as one boolean, which is read here and passed straight
            // to the native start.
            $param_boolean_1 = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            theCall.releaseInputStream();
         }
         server.start($param_boolean_1);
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      case 24: // stop()
      {
         theCall.releaseInputStream();
         server.stop();
         try {
            theCall.getResultStream(true);
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
         break;
      }
      default:
        // This is reached only when a non-negative opnum passed the interface hash check but is 25
        // or more. Every negative opnum was already mapped into 0 to 24 or rejected.
        throw new UnmarshalException("invalid method number");
      }
   }
}
