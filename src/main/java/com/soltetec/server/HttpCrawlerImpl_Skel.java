/*
 * Receives remote calls aimed at an HttpCrawlerImpl and turns each one into a direct call on that
 * object. dispatch first settles an operation number. When the caller sends a negative number, it
 * looks up the per-method hash. Otherwise it checks the number against the interface hash. It then
 * reads the arguments from the call's input stream, releases that stream, invokes the matching
 * crawler method and writes any return value to the result stream. The operations table lists the
 * same 61 methods in the same order as the switch cases, so table entry i and case i always
 * describe one method, and the only shared state is that table and the interface hash, both static
 * and final.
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
import java.sql.Connection;
import java.util.Date;

/**
 * Implements the java.rmi.server.Skeleton contract without any instance fields, so all per-call
 * data lives in the RemoteCall and the remote object handed to dispatch, and nothing is kept
 * between calls.
 */
public final class HttpCrawlerImpl_Skel
    implements Skeleton
{

    /**
     * Runs one incoming call against remote and records its outcome in call. opnum and hash are
     * read as a pair: a negative opnum makes hash a per-method hash, while a non-negative opnum
     * makes hash the interface hash. Reading failures become UnmarshalException and writing
     * failures become MarshalException. An exception thrown by the crawler method itself leaves
     * dispatch unchanged, before any result stream is opened for the call.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        // a negative operation number means the method is identified by its hash
        if(opnum<0)
        {
            // Each constant in this chain assigns exactly one operation number, and the numbers
            // run from 0 to 60 in the same order as the operations table. The first test yields 0,
            // which the switch turns into addCrawlSchedule, and the last yields 60, which becomes
            // stop. A hash that matches none of the 61 constants ends the call with
            // UnmarshalException before any argument is read or the remote object is cast.
            if(hash==-8403048335632136571L)
                opnum=0;
            else
            if(hash==-6896759574525695736L)
                opnum=1;
            else
            if(hash==8917040851303409195L)
                opnum=2;
            else
            if(hash==7594678744260088022L)
                opnum=3;
            else
            if(hash==-1639948616374611212L)
                opnum=4;
            else
            if(hash==6642415580089755883L)
                opnum=5;
            else
            if(hash==9157181186836155590L)
                opnum=6;
            else
            if(hash==4641764365340498752L)
                opnum=7;
            else
            if(hash==1103247122681053077L)
                opnum=8;
            else
            if(hash==7751900114238608358L)
                opnum=9;
            else
            if(hash==8181185331963757083L)
                opnum=10;
            else
            if(hash==3769141047260737284L)
                opnum=11;
            else
            if(hash==-2398398152561478788L)
                opnum=12;
            else
            if(hash==1673083675447624329L)
                opnum=13;
            else
            if(hash==2440943360830132351L)
                opnum=14;
            else
            if(hash==-1711653829825759897L)
                opnum=15;
            else
            if(hash==9141336773889531812L)
                opnum=16;
            else
            if(hash==6317137956467216454L)
                opnum=17;
            else
            if(hash==3546517950773118338L)
                opnum=18;
            else
            if(hash==7683009103816143670L)
                opnum=19;
            else
            if(hash==-1950235002301351975L)
                opnum=20;
            else
            if(hash==-7210106124480931494L)
                opnum=21;
            else
            if(hash==-2048854502434208487L)
                opnum=22;
            else
            if(hash==-4761437342841011776L)
                opnum=23;
            else
            if(hash==7205387999306555738L)
                opnum=24;
            else
            if(hash==1074321993930605712L)
                opnum=25;
            else
            if(hash==-5840566174034686026L)
                opnum=26;
            else
            if(hash==1650780340142233646L)
                opnum=27;
            else
            if(hash==-8771197719539913884L)
                opnum=28;
            else
            if(hash==5311013277333051704L)
                opnum=29;
            else
            if(hash==-7030183335631564859L)
                opnum=30;
            else
            if(hash==246811113361364649L)
                opnum=31;
            else
            if(hash==1639469221423500225L)
                opnum=32;
            else
            if(hash==3275438902953695199L)
                opnum=33;
            else
            if(hash==-4279640167241465938L)
                opnum=34;
            else
            if(hash==1461612182320221332L)
                opnum=35;
            else
            if(hash==4126995468303716546L)
                opnum=36;
            else
            if(hash==5244115218874379690L)
                opnum=37;
            else
            if(hash==57910992928883431L)
                opnum=38;
            else
            if(hash==-1888347758617890328L)
                opnum=39;
            else
            if(hash==-4056017875170051973L)
                opnum=40;
            else
            if(hash==1421327199575449806L)
                opnum=41;
            else
            if(hash==-8182778130570825016L)
                opnum=42;
            else
            if(hash==-1583799429620517898L)
                opnum=43;
            else
            if(hash==6798278385922815745L)
                opnum=44;
            else
            if(hash==2871611319986400344L)
                opnum=45;
            else
            if(hash==-5480628856960814403L)
                opnum=46;
            else
            if(hash==-589613693663803581L)
                opnum=47;
            else
            if(hash==5696857801061799831L)
                opnum=48;
            else
            if(hash==137127790661289865L)
                opnum=49;
            else
            if(hash==-1036896573009461586L)
                opnum=50;
            else
            if(hash==6226410598191343298L)
                opnum=51;
            else
            if(hash==2558463646746504044L)
                opnum=52;
            else
            if(hash==5483605967603574467L)
                opnum=53;
            else
            if(hash==-3429644010248813668L)
                opnum=54;
            else
            if(hash==6154545383606388378L)
                opnum=55;
            else
            if(hash==-3296182388580501927L)
                opnum=56;
            else
            if(hash==6722288955413486542L)
                opnum=57;
            else
            if(hash==-3729291391822786350L)
                opnum=58;
            else
            if(hash==4855695942711524318L)
                opnum=59;
            else
            if(hash==-2856118408655404442L)
                opnum=60;
            else
                throw new UnmarshalException("invalid method hash");
        } else
        {
            // With a non-negative opnum, the number is used directly as the switch index, so the
            // only guard is that hash equals interfaceHash. A caller built against a different
            // method list fails here with SkeletonMismatchException and never reaches a method. A
            // matching hash paired with opnum 61 or more still passes this check and is rejected
            // later by the switch default.
            if(hash!=interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        }
        // The cast happens once, after opnum is settled, so every case calls the implementation
        // directly. An unknown hash or interface mismatch is reported before a wrong object type
        // would raise ClassCastException here.
        HttpCrawlerImpl crawler = (HttpCrawlerImpl)remote;
        // Every case follows one sequence. First it reads the arguments in declared order and
        // releases the input stream, in a finally block whenever arguments exist. Then it calls
        // the crawler and opens the result stream with true to mark a normal return. Because the
        // result stream is opened only after the crawler returns, an exception from the crawler
        // method escapes before getResultStream(true) has been called.
        switch(opnum)
        {
        // addCrawlSchedule takes four ints, read with readInt in the same order the caller wrote
        // them. All four share one type, so swapping two reads would pass values to the wrong
        // parameters without any error.
        case 0:
        {
            // These are declared outside the try so they are still in scope for the crawler call.
            // The compiler accepts their later use because every path that skips an assignment
            // ends in a throw.
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            try
            {
                // Only cases that carry arguments ask for the input stream. Cases without
                // arguments go straight to releaseInputStream.
                ObjectInput in = call.getInputStream();
                arg1 = in.readInt();
                arg2 = in.readInt();
                arg3 = in.readInt();
                arg4 = in.readInt();
            }
            catch(IOException e)
            {
                // A short argument list, for example only three ints sent, surfaces as an
                // EOFException from readInt. Because EOFException is an IOException, it lands here
                // and is kept as the cause of the UnmarshalException.
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                // This runs on both success and failure, so the input side is released before the
                // crawler method runs or before the UnmarshalException leaves dispatch.
                call.releaseInputStream();
            }
            // This call is reached only with all four ints read and the input stream released. If
            // it throws, the exception propagates out of dispatch with nothing written to the
            // result stream.
            int result = crawler.addCrawlSchedule(arg1, arg2, arg3, arg4);
            try
            {
                // Passing true marks a normal return. The int is then written with writeInt,
                // matching the "int addCrawlSchedule(int, int, int, int)" entry at index 0 of the
                // operations table.
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(result);
            }
            catch(IOException e)
            {
                // This is reached only after addCrawlSchedule has already run. A failure writing
                // the result gives MarshalException, but the schedule the crawler added is not
                // rolled back here.
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // Getters take no arguments, so the input stream is released at once without being opened.
        // The getter cases up to 31 repeat this shape and differ only in which crawler method they
        // call and which write matches its return type.
        case 1:
        {
            call.releaseInputStream();
            String agentName = crawler.getAgentName();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                // An object result such as this String goes through writeObject, so the caller
                // receives a serialized copy rather than a reference into the server.
                out.writeObject(agentName);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 2:
        {
            call.releaseInputStream();
            // CrawlerStats crosses the wire by value. writeObject serializes the whole object
            // graph it reaches, so the caller holds a snapshot taken at this moment, not a live
            // view.
            CrawlerStats crawlerStats = crawler.getCrawlerStats();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(crawlerStats);
            }
            catch(IOException e)
            {
                // If an object in the returned graph cannot be serialized, writeObject throws
                // NotSerializableException, which is an IOException. This catch therefore reports
                // it as MarshalException after getCrawlerStats has already run.
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 3:
        {
            call.releaseInputStream();
            // Primitive results use the matching DataOutput method: writeInt for int getters and
            // writeBoolean for flag getters. The caller has to read back with the same primitive
            // method, or the stream falls out of step.
            int encoding = crawler.getDefaultCharacterEncoding();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(encoding);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 4:
        {
            call.releaseInputStream();
            // The language setting travels as a bare int. This code gives the number no meaning
            // and writes exactly what getDefaultLanguage returned.
            int language = crawler.getDefaultLanguage();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(language);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 5:
        {
            call.releaseInputStream();
            // Each flag getter writes a single boolean value. Cases 5 to 8, 10 to 12, 14 and 20
            // all differ only in the method they call.
            boolean disallowFrontPageDirs = crawler.getDisallowFrontPageDirs();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(disallowFrontPageDirs);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 6:
        {
            call.releaseInputStream();
            boolean disallowURLsToCGI = crawler.getDisallowURLsToCGI();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(disallowURLsToCGI);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 7:
        {
            call.releaseInputStream();
            boolean disallowURLsWithQuery = crawler.getDisallowURLsWithQuery();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(disallowURLsWithQuery);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 8:
        {
            call.releaseInputStream();
            boolean filterLotusDominoLinks = crawler.getFilterLotusDominoLinks();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(filterLotusDominoLinks);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 9:
        {
            call.releaseInputStream();
            // A caller sending opnum 9 together with the interface hash lands in this case
            // directly, with no hash lookup, and receives the timeout as an int.
            int connectionTimeout = crawler.getHTTPConnectionTimeout();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(connectionTimeout);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 10:
        {
            call.releaseInputStream();
            boolean ignoreDocumentDirectives = crawler.getIgnoreDocumentDirectives();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(ignoreDocumentDirectives);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 11:
        {
            call.releaseInputStream();
            boolean ignoreRobotsTxt = crawler.getIgnoreRobotsTxt();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(ignoreRobotsTxt);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 12:
        {
            call.releaseInputStream();
            boolean indexSSL = crawler.getIndexSSL();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(indexSSL);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 13:
        {
            call.releaseInputStream();
            // The Date is serialized as an object, so the caller gets its own copy of the time
            // value.
            Date lastCrawledTime = crawler.getLastCrawledTime();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(lastCrawledTime);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 14:
        {
            call.releaseInputStream();
            boolean manuallyDeleteOldDocuments = crawler.getManuallyDeleteOldDocuments();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(manuallyDeleteOldDocuments);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 15:
        {
            call.releaseInputStream();
            // This case returns the hop limit unchanged as an int. The matching setter is case 49
            // further down.
            int maxHopsFromRoot = crawler.getMaxHopsFromRoot();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(maxHopsFromRoot);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 16:
        {
            call.releaseInputStream();
            int maxSimultaneousConnections = crawler.getMaxSimultaneousConnections();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(maxSimultaneousConnections);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 17:
        {
            call.releaseInputStream();
            String name = crawler.getName();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(name);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 18:
        {
            call.releaseInputStream();
            // Like getLastCrawledTime in case 13, this result is written with writeObject, because
            // Date is an object type rather than a primitive.
            Date nextScheduledTime = crawler.getNextScheduledTime();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(nextScheduledTime);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 19:
        {
            call.releaseInputStream();
            int numberOfRetries = crawler.getNumberOfRetries();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(numberOfRetries);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 20:
        {
            call.releaseInputStream();
            boolean optimizeAfterCrawl = crawler.getOptimizeAfterCrawl();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean(optimizeAfterCrawl);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 21:
        {
            call.releaseInputStream();
            String pathToDB = crawler.getPathToDB();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(pathToDB);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 22:
        {
            call.releaseInputStream();
            String proxyName = crawler.getProxyName();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(proxyName);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 23:
        {
            call.releaseInputStream();
            String proxyPassword = crawler.getProxyPassword();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(proxyPassword);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 24:
        {
            call.releaseInputStream();
            String proxyUserName = crawler.getProxyUserName();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(proxyUserName);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 25:
        {
            call.releaseInputStream();
            String rootURL = crawler.getRootURL();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(rootURL);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 26:
        {
            call.releaseInputStream();
            // The array goes out as one object. writeObject serializes the array and every
            // ScheduleInfo element it holds, so each element's class must be serializable or this
            // catch reports MarshalException.
            ScheduleInfo scheduledTimes[] = crawler.getScheduledTimes();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(scheduledTimes);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 27:
        {
            call.releaseInputStream();
            int sleepTime = crawler.getSleepTimeBetweenRequests();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(sleepTime);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 28:
        {
            call.releaseInputStream();
            Connection statsConnection = crawler.getStatsConnection();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(statsConnection);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 29:
        {
            call.releaseInputStream();
            // The status code is written as a raw int. Any meaning of its values lives in the
            // crawler, not in this dispatcher.
            int status = crawler.getStatus();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(status);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 30:
        {
            call.releaseInputStream();
            int type = crawler.getType();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt(type);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 31:
        {
            call.releaseInputStream();
            // The String array is written as a single object. Its operations entry,
            // "java.lang.String getURLFilters()[]", places the array brackets after the parameter
            // list.
            String urlFilters[] = crawler.getURLFilters();
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(urlFilters);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        // A void operation such as pause writes no value after the header. getResultStream(true)
        // is still required here, because it is what signals a normal return to the caller.
        case 32:
            call.releaseInputStream();
            crawler.pause();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        // This case has no braces because it declares no local variables. Cases that declare
        // locals are braced so that reused names, such as agentName in cases 1 and 37, do not
        // clash in the switch's single shared scope.
        case 33:
            call.releaseInputStream();
            // The removal runs before the result stream is opened. If opening that stream then
            // fails, the documents are already removed and the caller still sees MarshalException.
            crawler.removeAllCrawledDocuments();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 34:
            call.releaseInputStream();
            // As in case 33, the crawler's side effect happens first and only then is the normal
            // return signalled. A failed header write cannot undo the removal of all schedules.
            crawler.removeAllSchedules();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        // This is the only argument-taking case that also returns a value other than
        // addCrawlSchedule: one int comes in and one boolean goes out.
        case 35:
        {
            int scheduleArg;
            try
            {
                ObjectInput in = call.getInputStream();
                scheduleArg = in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The int is passed on exactly as received, since this code checks no range. The
            // boolean answer is whatever removeCrawlSchedule returns.
            boolean removed = crawler.removeCrawlSchedule(scheduleArg);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                // The result is written with writeBoolean, matching "boolean
                // removeCrawlSchedule(int)" at index 35 of the operations table.
                out.writeBoolean(removed);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 36:
            call.releaseInputStream();
            // resume takes no arguments, so the input stream is released unread and the crawler is
            // called right away.
            crawler.resume();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        // String arguments arrive through readObject, which can also throw ClassNotFoundException.
        // These cases catch it separately and report both failures as the same UnmarshalException.
        case 37:
        {
            String agentName;
            try
            {
                ObjectInput in = call.getInputStream();
                // The cast accepts null, so a null name reaches setAgentName. Any non-String
                // object makes the cast throw ClassCastException, which neither catch handles; the
                // finally block still releases the stream before it propagates.
                agentName = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The setter runs only after the argument has been fully read and the stream released.
            // A failed read therefore never leaves the crawler half-updated by this case.
            crawler.setAgentName(agentName);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 38:
        {
            int encoding;
            try
            {
                ObjectInput in = call.getInputStream();
                // The encoding travels as a plain int and goes to setDefaultCharacterEncoding with
                // no conversion.
                encoding = in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setDefaultCharacterEncoding(encoding);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 39:
        {
            int language;
            try
            {
                ObjectInput in = call.getInputStream();
                // The language is read with readInt to mirror getDefaultLanguage in case 4, which
                // writes it with writeInt.
                language = in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setDefaultLanguage(language);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 40:
        {
            boolean disallowFrontPageDirs;
            try
            {
                ObjectInput in = call.getInputStream();
                // Each boolean setter, cases 40 to 43, 45 to 48 and 52, reads exactly one value
                // with readBoolean. An empty argument stream gives EOFException and so an
                // UnmarshalException.
                disallowFrontPageDirs = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setDisallowFrontPageDirs(disallowFrontPageDirs);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 41:
        {
            boolean disallowURLsToCGI;
            try
            {
                ObjectInput in = call.getInputStream();
                disallowURLsToCGI = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setDisallowURLsToCGI(disallowURLsToCGI);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 42:
        {
            boolean disallowURLsWithQuery;
            try
            {
                ObjectInput in = call.getInputStream();
                disallowURLsWithQuery = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setDisallowURLsWithQuery(disallowURLsWithQuery);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 43:
        {
            boolean filterLotusDominoLinks;
            try
            {
                ObjectInput in = call.getInputStream();
                filterLotusDominoLinks = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setFilterLotusDominoLinks(filterLotusDominoLinks);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 44:
        {
            int connectionTimeout;
            try
            {
                ObjectInput in = call.getInputStream();
                // Zero and negative timeouts are passed on unchanged, because this code checks no
                // bounds. For example, a caller sending -1 reaches setHTTPConnectionTimeout(-1).
                connectionTimeout = in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setHTTPConnectionTimeout(connectionTimeout);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 45:
        {
            boolean ignoreDocumentDirectives;
            try
            {
                ObjectInput in = call.getInputStream();
                // The flag is read before the stream is released in finally, so the value is
                // complete before setIgnoreDocumentDirectives sees it.
                ignoreDocumentDirectives = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setIgnoreDocumentDirectives(ignoreDocumentDirectives);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 46:
        {
            boolean ignoreRobotsTxt;
            try
            {
                ObjectInput in = call.getInputStream();
                ignoreRobotsTxt = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // This mirrors case 11: the getter there writes a boolean, and this setter reads one
            // back in the same format.
            crawler.setIgnoreRobotsTxt(ignoreRobotsTxt);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 47:
        {
            boolean indexSSL;
            try
            {
                ObjectInput in = call.getInputStream();
                indexSSL = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setIndexSSL(indexSSL);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 48:
        {
            boolean manuallyDeleteOldDocuments;
            try
            {
                ObjectInput in = call.getInputStream();
                manuallyDeleteOldDocuments = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setManuallyDeleteOldDocuments(manuallyDeleteOldDocuments);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 49:
        {
            int maxHopsFromRoot;
            try
            {
                ObjectInput in = call.getInputStream();
                // The hop limit is read as an int and handed over unchecked. The getter in case 15
                // returns whatever the crawler then stores.
                maxHopsFromRoot = in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setMaxHopsFromRoot(maxHopsFromRoot);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 50:
        {
            int maxSimultaneousConnections;
            try
            {
                ObjectInput in = call.getInputStream();
                // The connection count is passed as received. A value of 0 or a negative number is
                // not filtered here.
                maxSimultaneousConnections = in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setMaxSimultaneousConnections(maxSimultaneousConnections);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 51:
        {
            int numberOfRetries;
            try
            {
                ObjectInput in = call.getInputStream();
                // The retry count follows the same int read, release and setter sequence as the
                // other int setters, cases 38, 39, 44, 49, 50 and 57.
                numberOfRetries = in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setNumberOfRetries(numberOfRetries);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 52:
        {
            boolean optimizeAfterCrawl;
            try
            {
                ObjectInput in = call.getInputStream();
                optimizeAfterCrawl = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setOptimizeAfterCrawl(optimizeAfterCrawl);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 53:
        {
            String proxyName;
            try
            {
                ObjectInput in = call.getInputStream();
                // The proxy name is read as an object and cast to String, so null is allowed
                // through to setProxyName.
                proxyName = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setProxyName(proxyName);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 54:
        {
            String proxyPassword;
            try
            {
                ObjectInput in = call.getInputStream();
                // This is read like the other String arguments. The value goes straight to
                // setProxyPassword once the stream is released.
                proxyPassword = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setProxyPassword(proxyPassword);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 55:
        {
            String proxyUserName;
            try
            {
                ObjectInput in = call.getInputStream();
                // Like cases 53 and 54, this case catches ClassNotFoundException because
                // readObject may need to resolve a class that the server cannot load.
                proxyUserName = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setProxyUserName(proxyUserName);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 56:
        {
            String rootURL;
            try
            {
                ObjectInput in = call.getInputStream();
                // The URL arrives as an unparsed String, and this code parses nothing. A malformed
                // value is therefore handed to setRootURL as it is.
                rootURL = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setRootURL(rootURL);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 57:
        {
            int sleepTime;
            try
            {
                ObjectInput in = call.getInputStream();
                // The sleep time is a single int. Its unit and allowed range are not fixed by this
                // code.
                sleepTime = in.readInt();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            crawler.setSleepTimeBetweenRequests(sleepTime);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 58:
        {
            String urlFilters[];
            try
            {
                ObjectInput in = call.getInputStream();
                // The whole array is read as one object and cast to String[]. An array of another
                // component type, even one holding only strings, fails this cast with
                // ClassCastException, which escapes both catch blocks.
                urlFilters = (String[])in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // A null array passes the cast and reaches setURLFilters unchanged.
            crawler.setURLFilters(urlFilters);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 59:
        {
            boolean startFlag;
            try
            {
                ObjectInput in = call.getInputStream();
                // start is the only operation whose argument is a boolean read through readBoolean
                // with no getter counterpart. Its effect is decided entirely by the crawler's
                // start method.
                startFlag = in.readBoolean();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The crawler's start runs only after the stream is released, which matches every
            // other case.
            crawler.start(startFlag);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
        case 60:
            call.releaseInputStream();
            // stop, like pause and resume, carries no data in either direction; only the
            // normal-return header is written.
            crawler.stop();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        // This is reached only when a non-negative opnum passed the interface hash check but is
        // above 60. The hash lookup never leads here, since it assigns only numbers 0 to 60.
        default:
            throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Callers get a copy of the array, so they cannot replace its entries. The clone is shallow,
     * so the Operation objects themselves are shared.
     */
    public Operation[] getOperations()
    {
        return operations.clone();
    }

    /**
     * These are the operation descriptors, indexed by operation number. Entry i names the method
     * that case i of dispatch invokes: for example, entry 35 is removeCrawlSchedule(int) and entry
     * 60 is stop(). Inserting or reordering an entry without moving the matching switch case and
     * hash mapping in step would make this table describe the wrong methods.
     */
    private static final Operation operations[] = {
        new Operation("int addCrawlSchedule(int, int, int, int)"), new Operation("java.lang.String getAgentName()"), new Operation("com.soltetec.server.CrawlerStats getCrawlerStats()"), new Operation("int getDefaultCharacterEncoding()"), new Operation("int getDefaultLanguage()"), new Operation("boolean getDisallowFrontPageDirs()"), new Operation("boolean getDisallowURLsToCGI()"), new Operation("boolean getDisallowURLsWithQuery()"), new Operation("boolean getFilterLotusDominoLinks()"), new Operation("int getHTTPConnectionTimeout()"), 
        new Operation("boolean getIgnoreDocumentDirectives()"), new Operation("boolean getIgnoreRobotsTxt()"), new Operation("boolean getIndexSSL()"), new Operation("java.util.Date getLastCrawledTime()"), new Operation("boolean getManuallyDeleteOldDocuments()"), new Operation("int getMaxHopsFromRoot()"), new Operation("int getMaxSimultaneousConnections()"), new Operation("java.lang.String getName()"), new Operation("java.util.Date getNextScheduledTime()"), new Operation("int getNumberOfRetries()"), 
        new Operation("boolean getOptimizeAfterCrawl()"), new Operation("java.lang.String getPathToDB()"), new Operation("java.lang.String getProxyName()"), new Operation("java.lang.String getProxyPassword()"), new Operation("java.lang.String getProxyUserName()"), new Operation("java.lang.String getRootURL()"), new Operation("com.soltetec.server.ScheduleInfo getScheduledTimes()[]"), new Operation("int getSleepTimeBetweenRequests()"), new Operation("java.sql.Connection getStatsConnection()"), new Operation("int getStatus()"), 
        new Operation("int getType()"), new Operation("java.lang.String getURLFilters()[]"), new Operation("void pause()"), new Operation("void removeAllCrawledDocuments()"), new Operation("void removeAllSchedules()"), new Operation("boolean removeCrawlSchedule(int)"), new Operation("void resume()"), new Operation("void setAgentName(java.lang.String)"), new Operation("void setDefaultCharacterEncoding(int)"), new Operation("void setDefaultLanguage(int)"), 
        new Operation("void setDisallowFrontPageDirs(boolean)"), new Operation("void setDisallowURLsToCGI(boolean)"), new Operation("void setDisallowURLsWithQuery(boolean)"), new Operation("void setFilterLotusDominoLinks(boolean)"), new Operation("void setHTTPConnectionTimeout(int)"), new Operation("void setIgnoreDocumentDirectives(boolean)"), new Operation("void setIgnoreRobotsTxt(boolean)"), new Operation("void setIndexSSL(boolean)"), new Operation("void setManuallyDeleteOldDocuments(boolean)"), new Operation("void setMaxHopsFromRoot(int)"), 
        new Operation("void setMaxSimultaneousConnections(int)"), new Operation("void setNumberOfRetries(int)"), new Operation("void setOptimizeAfterCrawl(boolean)"), new Operation("void setProxyName(java.lang.String)"), new Operation("void setProxyPassword(java.lang.String)"), new Operation("void setProxyUserName(java.lang.String)"), new Operation("void setRootURL(java.lang.String)"), new Operation("void setSleepTimeBetweenRequests(int)"), new Operation("void setURLFilters(java.lang.String[])"), new Operation("void start(boolean)"), 
        new Operation("void stop()")
    };
    /**
     * This value is compared with the incoming hash on every call that sends a non-negative opnum.
     * A mismatch stops the call with SkeletonMismatchException before the remote object is cast.
     */
    private static final long interfaceHash = 4281475937691480867L;

}
