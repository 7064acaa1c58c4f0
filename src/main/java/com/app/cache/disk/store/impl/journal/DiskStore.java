/*
 * Keeps a cache folder under limits on total bytes and on file count, and writes an append-only
 * journal of what it removes. The constructor creates the folder and calls rebuild, which writes a
 * fresh journal from the files present and opens it for appending. trimSize and trimCount then
 * delete the oldest files through drop, which needs that open journal. Every drop adds one to a
 * redundant-operation count that needsRebuild checks. rebuild does not clear that count;
 * resetRedundantOpCount does.
 */
package com.app.cache.disk.store.impl.journal;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A folder of cache files kept within a total size and a file count, oldest files dropped first. Each dropped
 * file is noted as a REMOVE line in the journal; rebuild rewrites the journal as one CLEAN line per file kept.
 */
final class DiskStore {
    static final String JOURNAL_FILE = "journal";
    private static final int REBUILD_THRESHOLD = 2000;

    private final File directory;
    private final File journalFile;
    private final long maxSize;
    private final int maxFileCount;
    /** Appends to the journal; null when closed. */
    Writer journal;
    /**
     * Number of REMOVE lines written since the count was last reset; only drop raises it and only
     * resetRedundantOpCount clears it.
     */
    private int redundantOpCount;

    DiskStore(File directory, long maxSize, int maxFileCount) throws IOException {
        this.directory = directory;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.maxSize = maxSize;
        this.maxFileCount = maxFileCount;
        directory.mkdirs();
        rebuild();
    }

    /** The cache files, oldest first. */
    private List<File> files() {
        List<File> list = new ArrayList<File>();
        // listFiles gives null when the folder is missing or cannot be read, and that case yields
        // an empty list here.
        File[] all = directory.listFiles();
        if (all != null) {
            for (File file : all) {
                // Skips folders, and skips the journal and its temporary copy by matching the full
                // name, so a name like journal.tmp2 still counts as a cache file.
                if (file.isFile() && !file.getName().matches(JOURNAL_FILE + "(\\.tmp)?")) {
                    list.add(file);
                }
            }
        }
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byAge = Long.compare(a.lastModified(), b.lastModified());
                // Files with the same modification time are ordered by name, so the order, and
                // with it the choice of files to drop, is repeatable.
                return byAge != 0 ? byAge : a.getName().compareTo(b.getName());
            }
        });
        return list;
    }

    void trimSize() throws IOException {
        List<File> files = files();
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        // Walks from the oldest file and subtracts each length before deleting, until the total
        // fits; e.g. files of 40, 30 and 50 bytes with maxSize 60 total 120, dropping the first
        // leaves 80 and the second leaves 50, so two files go.
        for (int i = 0; size > maxSize && i < files.size(); i++) {
            size -= files.get(i).length();
            drop(files.get(i));
        }
    }

    void trimCount() throws IOException {
        List<File> files = files();
        // Drops the oldest files until the number left, files.size() minus i, is no more than
        // maxFileCount; with 12 files and a limit of 10 it drops the first two.
        for (int i = 0; files.size() - i > maxFileCount; i++) {
            drop(files.get(i));
        }
    }

    private void drop(File file) throws IOException {
        // A failed delete throws before anything is journalled, so a REMOVE line is written only
        // for a file that is gone, and the later files in the trim loop stay.
        if (!file.delete()) {
            throw new IOException("failed to delete " + file);
        }
        // Flushed at once so each line reaches the file without waiting for the writer to close.
        journal.write("REMOVE " + file.getName() + '\n');
        journal.flush();
        redundantOpCount++;
    }

    boolean needsRebuild() {
        // Both limits must hold: at least 2000 removals, and at least as many removals as files
        // still present; e.g. 2500 removals with 3000 files left does not yet call for a rebuild.
        return redundantOpCount >= REBUILD_THRESHOLD && redundantOpCount >= files().size();
    }

    void rebuild() throws IOException {
        // Closes the appending writer first so the journal file is not held open while it is
        // replaced.
        if (journal != null) {
            journal.close();
            journal = null;
        }
        File tmp = new File(directory, JOURNAL_FILE + ".tmp");
        Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), "US-ASCII"));
        try {
            for (File file : files()) {
                writer.write("CLEAN " + file.getName() + ' ' + file.length() + '\n');
            }
        } finally {
            writer.close();
        }
        // The && binds first, so this throws when an existing journal cannot be deleted or when
        // the rename fails; the old file is removed first because renameTo can fail while the
        // target exists.
        if (journalFile.exists() && !journalFile.delete() || !tmp.renameTo(journalFile)) {
            throw new IOException("failed to replace " + journalFile);
        }
        // Reopened in append mode so later REMOVE lines follow the CLEAN lines just written.
        journal = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), "US-ASCII"));
    }

    /**
     * Sets the count to zero and returns that zero; rebuild leaves the count as it is, so without
     * this call needsRebuild stays true after a rebuild.
     */
    static int resetRedundantOpCount(DiskStore store) {
        return store.redundantOpCount = 0;
    }
}
