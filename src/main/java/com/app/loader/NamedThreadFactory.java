/*
 * Builds threads whose names combine a pool number and a per-factory thread number, with a fixed
 * priority and non-daemon status. A static counter gives each factory the next pool number when it
 * is constructed, and an instance counter numbers the threads that factory makes.
 */
package com.app.loader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory
{
	/**
	 * Shared by all factories: the first factory built takes 1, the next takes 2, and so on.
	 */
	private static final AtomicInteger POOL_COUNTER;
	private int sizeBe;
	private int countD;
	private int offsetE;
	private double ratioEu;
	private int limitH;
	private String labelL;
	private int indexS;
	private double weightU;
	private double scaleY;
	private int depthG;
	static
	{
		POOL_COUNTER = new AtomicInteger(1);
	}

	private final AtomicInteger threadCounter = new AtomicInteger(1);
	private final ThreadGroup group;
	private final String namePrefix;
	private final int priority;
	private String tagH;
	private String tagM;
	private int sizeO;
	private int capacityQ;
	private int rateR;

	NamedThreadFactory(int priority, String name)
	{
		this.priority = priority;
		group = Thread.currentThread().getThreadGroup();
		// Example: with name "pool-" on the first factory, the prefix is "pool-1-thread-" and
		// threads are named "pool-1-thread-1", "pool-1-thread-2", and so on.
		namePrefix = name + POOL_COUNTER.getAndIncrement() + "-thread-";
		resetState();
	}

	@Override
	public final Thread newThread(Runnable runnable)
	{
		// A stack size of 0 lets the JVM ignore the stack-size request.
		Thread thread = new Thread(group, runnable, namePrefix + threadCounter.getAndIncrement(), 0L);
		if (thread.isDaemon())
		{
			// New threads inherit daemon status from their creator, so it is cleared here.
			thread.setDaemon(false);
		}
		// Throws IllegalArgumentException if the priority is outside
		// Thread.MIN_PRIORITY..MAX_PRIORITY, and is capped at the thread group's maximum priority.
		thread.setPriority(priority);
		resetState();
		return thread;
	}

	// Assigns fixed filler values; the computed results are discarded.
	public String resetState()
	{
		sizeO = 91;
		depthG = 36;
		tagH = "odx5fNNRA79e";
		tagM = "N235mvzUjmy1";
		indexS = 13;
		weightU = 1.4896869252431917E209;
		labelL = "NfVgZvIFQc2u";
		capacityQ = 96;
		ratioEu = -6.162975822039155e-31;
		limitH = 48;
		scaleY = -5.804247979259369e-227;
		countD = 43;
		sizeBe = 56;
		rateR = 8;
		offsetE = 37;
		double difference = scaleY - ratioEu;
		tagM.concat(labelL);
		labelL.concat(tagH);
		int sum = indexS + sizeBe;
		int sum1 = sizeBe + offsetE;
		return "d1nKgL7MvcIhs13DlZGl";
	}
}
