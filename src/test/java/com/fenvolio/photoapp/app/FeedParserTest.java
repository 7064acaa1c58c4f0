/*
 * Checks the three XML app-feed parsers against the feed files under stubs/www, read as file URIs.
 * Each parser fills its own static list: MoreAppsActivity.firstGridItems, secondGridItems or
 * AppRegistry.parsedApps. An apps start tag clears that list, so repeated parses replace the
 * entries instead of adding to them.
 */
package com.fenvolio.photoapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedParserTest {

    /**
     * The relative path resolves against the working directory, which must be the project root.
     */
    private static final File WWW = new File("stubs/www");

    /** Every served feed parses into at least four entries with an icon on the server, a name and a link. */
    @Test
    public void everyServedEntryHasAllThreeFields() {
        List<File> feeds = new ArrayList<File>();
        feeds.add(new File(WWW, "pf2.xml"));
        feeds.add(new File(WWW, "newapps.xml"));
        // listFiles returns null if the folder is missing, which would throw in this loop.
        for (File f : new File(WWW, "more").listFiles()) {
            feeds.add(f);
        }
        for (File feed : feeds) {
            // parseXmlData takes a URL string, so a file: URI makes it read the local file.
            new ActivityAppsXmlParser().parseXmlData(feed.toURI().toString());
            assertTrue(feed.getName(), MoreAppsActivity.firstGridItems.size() >= 4);
            for (AppInfo app : MoreAppsActivity.firstGridItems) {
                assertTrue(app.getImgUrl(), new File(WWW, app.getImgUrl().replace("http://apps.example/", "")).isFile());
                assertTrue(feed.getName(), app.getAppName().length() > 0);
                assertTrue(app.getAppUrl(), app.getAppUrl().startsWith("market://details?id="));
            }
        }
    }

    /** An <apps> start replaces what an earlier parse left, in each of the three parsers' lists. */
    @Test
    public void appsTagResetsEachList() {
        String feed = new File(WWW, "pf2.xml").toURI().toString();
        // A seeded extra entry and two parses would push the count above four if either the old
        // entry or the first parse's entries survived.
        MoreAppsActivity.firstGridItems.add(new AppInfo());
        new ActivityAppsXmlParser().parseXmlData(feed);
        new ActivityAppsXmlParser().parseXmlData(feed);
        assertEquals(4, MoreAppsActivity.firstGridItems.size());
        MoreAppsActivity.secondGridItems.add(new AppInfo());
        new AppListParser().parseXmlData(feed);
        new AppListParser().parseXmlData(feed);
        assertEquals(4, MoreAppsActivity.secondGridItems.size());
        AppRegistry.parsedApps.add(new AppInfo());
        new AppsXmlParser().parseXmlData(feed);
        new AppsXmlParser().parseXmlData(feed);
        assertEquals(4, AppRegistry.parsedApps.size());
        // Index 3 is the last of the four entries, which shows that the order follows the feed.
        assertEquals("Love Frames", ((AppInfo) AppRegistry.parsedApps.get(3)).getAppName());
    }
}
