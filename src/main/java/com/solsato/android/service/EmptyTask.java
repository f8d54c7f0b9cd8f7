/*
 * A no-op Runnable that PollThread posts to the service's handler when its session result code
 * contains 0011.
 */
package com.solsato.android.service;

class EmptyTask implements Runnable{

	final PollThread poll;
	EmptyTask(PollThread poll) {
		this.poll = poll;
	}

	@Override
	public void run() {

	}
}
