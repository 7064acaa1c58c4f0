/*
 * Fills a folder with four 10-byte files aged from a (oldest) to d (newest), then runs FlushTask
 * once without a journal and once after rebuilding it, and checks the survivors and the journal
 * lines.
 */
package com.app.cache.disk.store.impl.journal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FlushTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void flushDropsOldestFilesToSizeThenCount() throws Exception {
        File dir = tmp.newFolder("cache");
        String[] names = {"a", "b", "c", "d"};
        for (int n = 0; n < names.length; n++) {
            File file = new File(dir, names[n]);
            Files.write(file.toPath(), new byte[10]);
            // Times are 1,000,000 ms apart, so a is oldest and d is newest.
            file.setLastModified(1000000L * (n + 1));
        }
        DiskStore store = new DiskStore(dir, 25, 1);
        // With the journal closed and detached, the first flush removes nothing: the five entries
        // are the four data files plus the journal file.
        store.journal.close();
        store.journal = null;
        new FlushTask(store).call();
        assertEquals(5, dir.list().length);

        store.rebuild();
        // With limits 25 and 1: the 40 bytes drop to 30 when a goes and to 20 when b goes, which
        // meets 25; then c goes to meet the count of 1, leaving only d.
        new FlushTask(store).call();

        String[] left = dir.list();
        Arrays.sort(left);
        assertArrayEquals(new String[] {"d", "journal"}, left);
        // rebuild wrote one CLEAN line per file with its size, and each eviction appended a REMOVE
        // line in order of age.
        assertEquals(Arrays.asList("CLEAN a 10", "CLEAN b 10", "CLEAN c 10", "CLEAN d 10",
                "REMOVE a", "REMOVE b", "REMOVE c"),
                Files.readAllLines(new File(dir, "journal").toPath(), StandardCharsets.US_ASCII));
    }
}
