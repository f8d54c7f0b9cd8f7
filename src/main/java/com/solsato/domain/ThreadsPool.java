package com.solsato.domain;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread pool
 */
public final class ThreadsPool {
	/**
	 * ExecutorService
	 */
	public static ExecutorService executorService = Executors.newFixedThreadPool(50);
	
	/**
	 * ExecutorService for scene
	 */
	public static ExecutorService executorServiceScene = Executors.newFixedThreadPool(50);

}
