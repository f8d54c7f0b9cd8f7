// Stand-in for the 360 camera SDK (not served by any registry): the failure a handler call may
// raise; CoreHandler reports it as a message instead of letting it through.
package com.qihoo.jiasdk.core.util;

public class ManagedRuntimeException extends RuntimeException {
}
