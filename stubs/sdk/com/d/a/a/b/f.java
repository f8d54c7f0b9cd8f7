// Stand-in for zhy's okhttputils StringCallback (not served by any registry), obfuscated names as
// called: a(String) = onResponse with the body text, a(Request, Exception) = onError. Both are
// called on the Android main thread by com.d.a.a.a_2.
package com.d.a.a.b;

import okhttp3.Request;

public abstract class f {
	public abstract void a(String response);

	public abstract void a(Request request, Exception e);
}
