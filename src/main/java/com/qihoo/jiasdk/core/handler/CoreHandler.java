/*
 * Base for handlers that receive work as named calls. HandlerCall packages a handler, a method
 * name and arguments as a CoreAction, and its invoke forwards them to the handler's dispatch. A
 * ManagedRuntimeException thrown there is turned into a message rather than propagated.
 */
package com.qihoo.jiasdk.core.handler;

import com.qihoo.jiasdk.core.framework.action.CoreAction;
import com.qihoo.jiasdk.core.framework.action.CoreRegistry;
import com.qihoo.jiasdk.core.util.ManagedRuntimeException;

public abstract class CoreHandler extends CoreBase {

	protected abstract void dispatch(String methodName, Object... args);

	protected CoreRegistry bus = CoreRegistry.getInstance();

	public static final class HandlerCall extends CoreAction {
		final CoreHandler	handler;
		private final String	methodName;

		public HandlerCall(CoreHandler handler, String methodName, Object... args) {
			super(args);
			this.handler = handler;
			this.methodName = methodName;
		}

		@Override
		public final void invoke(Object[] args) {
			// A destroyed handler drops the call without any message.
			if (this.handler.isDestroyed()) {
				return;
			}
			try {
				this.handler.dispatch(this.methodName, args);
			} catch (ManagedRuntimeException e) {
				// Passes the exception, method name and original arguments through sendMessage
				// under a fixed code instead of rethrowing.
				this.handler.sendMessage(65994753, new Object[] {
				e, this.methodName, args });
			}
		}
	}
}
