/*
 * Keeps a push socket connected on a background thread and hands what arrives to a listener. The
 * constructor builds the PushSocket and starts ReceiveThread, which makes the first connect call
 * and then loops on receive, dispatching each packet by its numeric "op" field. Timeouts, I/O
 * errors and migrate packets all lead back to connect, and connect reports onConnected or
 * onConnectionLost. ReceiveThread.running, connecting and lastActiveTime are shared between that
 * thread and callers of isConnected, isActive and close. Setting running to false, from close or
 * from a failed connect, is what ends the loop.
 */
package com.qihoo.jiasdk.connection;

import com.qihoo.jiasdk.connection.message.PushMessage;
import com.qihoo.jiasdk.connection.packet.PushPacket;
import com.qihoo.jiasdk.util.LogUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

public final class PushConnection {
	/**
	 * Seconds value passed to each receive call; isConnected adds 10 to it to size its liveness
	 * window.
	 */
	int			timeoutSeconds	= 20;
	PushListener listener;
	String		key;
	PushSocket	client;

	private ReceiveThread	receiveThread;
	/**
	 * True only while connect is in progress, so isActive counts an attempt under way as active.
	 */
	private boolean			connecting;

	/**
	 * Millisecond time of the last received packet, also set when the receive loop starts;
	 * isConnected measures its window from here.
	 */
	long	lastActiveTime;

	public PushConnection(String key, PushListener callback) {
		this.listener = callback;
		this.key = key;
		timeoutSeconds = 20;
		this.client = new PushSocket(this.key);
		// The first connect call is made from this thread, so connecting begins as soon as the
		// object is constructed.
		receiveThread = new ReceiveThread(this);
		receiveThread.start();
	}

	/**
	 * Connects the socket to addr and returns whether it worked. The receive loop passes null on
	 * first start and on recovery, and a packet's address on migrate. Any failure clears
	 * ReceiveThread.running, which ends the receive loop.
	 */
	final boolean connect(String addr)
	{
		connecting = true;
		try
		{
			if (client != null)
			{
				client.connect(addr);
			}
			else
			{
				// A null client means close already ran, so the loop is stopped without notifying
				// the listener.
				connecting = false;
				receiveThread.running = false;
				return false;
			}
		}
		catch (Exception e)
		{
			connecting = false;
			receiveThread.running = false;

			if (listener != null)
			{
				listener.onConnectionLost();
			}

			LogUtil.logError("connect failed!" + e.toString());
			e.printStackTrace();

			connecting = false;
			return false;
		}

		if (listener != null)
		{
			listener.onConnected();
		}

		LogUtil.logDebug("connect successfully!");
		connecting = false;
		return true;
	}

	public final boolean isConnected()
	{
		// Example: with timeoutSeconds 20 the window is (20 + 10) * 1000 = 30000 ms, so if the
		// last packet came 31 s ago this returns false even though the thread still runs.
		return (receiveThread != null && receiveThread.running)
				&& (System.currentTimeMillis() - lastActiveTime < ( timeoutSeconds + 10) * 1000);
	}

	public final boolean isActive()
	{
		return isConnected() || connecting;
	}

	public final void close()
	{
		if (receiveThread != null)
		{
			// Clearing running first lets the receive loop exit at its next check. Dropping the
			// listener afterwards means later connect calls report nothing.
			receiveThread.running = false;
		}

		this.listener = null;

		try
		{
			if (client != null)
			{
				client.close();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		client = null;
	}

	final static class ReceiveThread extends Thread {
		final PushConnection owner;

		ReceiveThread(PushConnection owner) {
			this.owner = owner;
		}

		public boolean running;

		@Override
		public final void run()
		{
			LogUtil.logDebug("start connect");
			// A failed first connect ends the thread before running is ever set.
			if (!owner.connect(null))
			{
				return;
			}

			owner.lastActiveTime = System.currentTimeMillis();
			running = true;
			boolean waitingPong = false;

			// batchCount is read once, so a later change to timeoutSeconds does not reach this
			// loop.
			for (int batchCount = owner.timeoutSeconds; running;)
			{
				try
				{
					if (!running || owner.client==null)
					{
						continue;
					}

					// 20 stands for "no packet received"
					int op = 20;
					PushPacket packet = owner.client.receive(batchCount);
					// Any return from receive, even a null packet, clears the pong wait, so only
					// two timeouts in a row lead to a reconnect.
					waitingPong = false;
					if (packet != null)
					{
						// A non-numeric op throws NumberFormatException, which the generic
						// Exception catch logs before the loop continues.
						int s = Integer.parseInt(packet.getField("op"));
						op = s;
						owner.lastActiveTime = System.currentTimeMillis();
					}

					switch (op)
					{
					case 1:
						LogUtil.logDebug("a pong package");
						break;
					case 3:
						LogUtil.logDebug("message package");
						final List<PushMessage> messages = packet.getMessages();

						// The ack goes out only after this listener call returns without throwing.
						owner.listener.onMessagesReceived(owner.key, messages);

						String message_ack = packet.getField("ack");
						if (owner.client != null)
						{
							owner.client.sendAck(message_ack);
						}
						break;
					case 4:
						LogUtil.logDebug("recv a ack message");
						break;
					case 6:
						LogUtil.logDebug("recv a ack bind : " + packet.getField("r"));
						break;
					case 7:
						LogUtil.logDebug("recv a connected message");
						// falls through: reconnects like a migrate message
					case 9:
						LogUtil.logDebug("recv a migrate message");
						LogUtil.logDebug("migrate addr is : " + packet.getField("addr"));
						// Reconnects to the packet's addr field; if that fails, connect clears
						// running and this loop ends.
						owner.connect(packet.getField("addr"));
						break;
					}
				}
				catch (SocketTimeoutException e)
				{
					// First timeout: probe the server with a ping and allow one more receive
					// period for any packet.
					if (!waitingPong)
					{
						try
						{
							owner.client.sendPing();
							waitingPong = true;
							LogUtil.logDebug("send a ping package:" + e.toString());
						}
						catch (IOException ex)
						{
							ex.printStackTrace();
							try
							{
								// Thread.sleep takes milliseconds, so this pauses 2 ms before
								// reconnecting.
								sleep(2);
							}
							catch (InterruptedException e1)
							{
								e1.printStackTrace();
							}
							owner.connect(null);
							LogUtil.logError("send ping error:" + ex.toString());
						}
					}
					else
					{
						// Second timeout in a row with no packet in between: the link is treated
						// as dead and reconnected.
						try
						{
							sleep(2);
						}
						catch (InterruptedException e1)
						{
							e1.printStackTrace();
						}
						owner.connect(null);
						LogUtil.logError("receiveMessage Timeout:" + e.toString());

					}
				}
				catch (IOException e)
				{
					// Other I/O failures reconnect after the same short pause, without trying a
					// ping first.
					e.printStackTrace();

					try
					{
						sleep(2);
					}
					catch (InterruptedException ex)
					{
						ex.printStackTrace();
					}
					owner.connect(null);
					LogUtil.logError("receiveMessage :" + e.toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
					LogUtil.logException(e);
				}
				catch (Throwable e)
				{
					e.printStackTrace();
				}
			}

			running = false;
		}
	}
}
