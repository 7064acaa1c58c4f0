/*
 * Checks the names, priority and daemon flag of threads made by NamedThreadFactory.
 */
package com.app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class NamedThreadFactoryTest {

    @Test
    public void namesThreadsByPoolAndCount() {
        Runnable task = new Runnable() {
            public void run() {
            }
        };
        Thread first = new NamedThreadFactory(Thread.MIN_PRIORITY, "img").newThread(task);
        NamedThreadFactory next = new NamedThreadFactory(Thread.NORM_PRIORITY, "img");
        next.newThread(task);
        Thread second = next.newThread(task);

        // Reads the pool number from a name of the form img<pool>-thread-1. A name that does not
        // match is left unchanged, and parseInt then throws, failing the test.
        int pool = Integer.parseInt(first.getName().replaceAll("^img(\\d+)-thread-1$", "$1"));
        // The next factory gets the next pool number, and its second thread is numbered 2.
        assertEquals("img" + (pool + 1) + "-thread-2", second.getName());
        assertEquals(Thread.MIN_PRIORITY, first.getPriority());
        assertFalse(first.isDaemon());
    }
}
