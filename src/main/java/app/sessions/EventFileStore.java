/*
 * Persists crash-report session events as UTF-8 files, one file per event, in a directory per
 * session, and caps how many event files a session keeps. persistEvent serializes the event, names
 * it from a per-instance counter, writes it through FileStore, then lists the session directory,
 * sorts it and deletes entries from the front until the configured maximum remains. listAllFiles
 * gathers report files from FileStore's open, closed and native directories. The static readFile,
 * writeFile and deleteFiles helpers do raw UTF-8 file I/O and do not depend on any instance state.
 */
package app.sessions;

import util.PathJoiner;

import reports.LocationCallbackHandler;
import reports.SessionEvent;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import serialization.EventSerializer;
import sorting.FileComparator;
import files.FileNameFilter;
import files.FileNamer;

/**
 * Class to manage writing events to files, files for each sessions are limited.
 *
 */
public final class EventFileStore {
    public static final Charset UTF8_CHARSET;
    public static final int MAX_EVENTS_PER_SESSION = 15;
    public static final EventSerializer eventSerializer;
    public static final FileComparator fileComparator;
    public static final FileNameFilter fileFilter;
    /**
     * Per-instance counter that gives event file names increasing numbers; getAndIncrement keeps
     * them distinct across threads, but it restarts at 0 for each new instance.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    static {
        UTF8_CHARSET = Charset.forName("UTF-8");
        eventSerializer = new EventSerializer();
        fileComparator = new FileComparator(24);
        fileFilter = new FileNameFilter(3);
    }

    public EventFileStore(FileStore fileStore, LocationCallbackHandler configProvider, FileNamer fileNamer) {
        this.fileStore = fileStore;
        this.configProvider = configProvider;
        this.fileNamer = fileNamer;
    }

    public final FileStore fileStore;
    public final LocationCallbackHandler configProvider;
    public final FileNamer fileNamer;

    /**
     * The result of delete is ignored, so a file that cannot be removed stays without any error.
     */
    public static void deleteFiles(List fileList) {
        for (File file : (List<File>) fileList) {
            file.delete();
        }
    }

    /**
     * Reads the file in 8192-byte chunks into memory and decodes all of it as UTF-8; an empty file
     * yields an empty string. The stream is closed even when a read throws.
     */
    public static String readFile(File file) throws IOException {
        byte[] bs = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int n = fileInputStream.read(bs);
                // read returns -1 at end of stream; treating 0 the same way also ends the loop.
                if (n <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF8_CHARSET);
                }
                byteArrayOutputStream.write(bs, 0, n);
            }
        }
    }

    /**
     * FileOutputStream truncates an existing file, so the content replaces any earlier content.
     * Closing the writer flushes the encoded text.
     */
    public static void writeFile(File file, String fileContent) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
            outputStreamWriter.write(fileContent);
        }
    }

    /**
     * Open and closed files are merged and then sorted together; native files are sorted on their
     * own and appended after them, so they always come last.
     */
    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(FileStore.asList(this.fileStore.openDir.listFiles()));
        arrayList.addAll(FileStore.asList(this.fileStore.closedDir.listFiles()));
        Collections.sort(arrayList, fileComparator);
        List list = (List<File>) FileStore.asList(((File) fileStore.nativeDir).listFiles());
        Collections.sort(list, fileComparator);
        arrayList.addAll(list);
        return arrayList;
    }

    /**
     * The limit comes from the current settings on each call, not from MAX_EVENTS_PER_SESSION.
     */
    public final void persistEvent(SessionEvent eventPayload, String sessionId, boolean isHighPriority) {
        FileStore fileStore;
        String eventFileName;
        int maxEventsForSession;
        fileStore = this.fileStore;
        maxEventsForSession = this.configProvider.getSettings().sessionSettings.maxEventsPerSession;
        String serializedEvent = EventSerializer.INSTANCE.serialize(eventPayload);
        // The counter is zero-padded to ten digits (7 becomes "0000000007"), and Locale.US keeps
        // the digits ASCII. High-priority events get a "_" part; other events get an empty one.
        eventFileName = PathJoiner.join("event", String.format(Locale.US, "%010d", new Object[]{this.eventCounter.getAndIncrement()}), isHighPriority ? "_" : "");
        try {
            // A write failure is only logged. Trimming below still runs, so the session can end up
            // with one event fewer than expected.
            writeFile(fileStore.sessionFile(sessionId, eventFileName), serializedEvent);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        FileNameFilter fileNameFilter = new FileNameFilter(2);
        File sessionEventDir = new File(fileStore.sessionDir, sessionId);
        // Creates the session directory if it is missing, so that the listing below runs on an
        // existing directory.
        sessionEventDir.mkdirs();
        List eventFileList = FileStore.asList(sessionEventDir.listFiles(fileNameFilter));
        Collections.sort(eventFileList, new FileComparator(23));
        // Delete event files until no more than maxEventsForSession remain for this session
        int remainingEvents = eventFileList.size();
        Iterator fileIterator = eventFileList.iterator();
        while (fileIterator.hasNext()) {
            File eventFile = (File) fileIterator.next();
            // Entries are deleted from the start of the sorted list. For example, with 18 files
            // and a limit of 15, the first three are deleted and the loop stops at 15. A limit of
            // 0 deletes every listed file.
            if (remainingEvents <= maxEventsForSession) {
                break;
            }
            FileStore.deleteFile(eventFile);
            remainingEvents--;
        }
    }
}
