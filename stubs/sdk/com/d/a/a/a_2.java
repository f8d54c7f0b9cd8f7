// Stand-in for zhy's OkHttpUtils (not served by any registry), obfuscated names as called, doing
// real HTTP over okhttp3: d() = post() (form body), e() = get() (query string); on the builder
// a(url) = url, a(key, value) = addParams, a() = build; on the built call b(callback) = execute,
// asynchronous, delivering callback.a(String) for a 2xx body or callback.a(Request, Exception)
// on failure, on the Android main thread.
package com.d.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 {
	private static final OkHttpClient CLIENT = new OkHttpClient();

	public static Builder d() {
		return new Builder(true);
	}

	public static Builder e() {
		return new Builder(false);
	}

	public static class Builder {
		private final boolean post;
		private final Map<String, String> params = new LinkedHashMap<String, String>();
		private String url;

		Builder(boolean post) {
			this.post = post;
		}

		public Builder a(String url) {
			this.url = url;
			return this;
		}

		public Builder a(String key, String value) {
			params.put(key, value);
			return this;
		}

		public RequestCall a() {
			Request.Builder request = new Request.Builder();
			if (post) {
				FormBody.Builder form = new FormBody.Builder();
				for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
				request.url(url).post(form.build());
			} else {
				HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
				for (Map.Entry<String, String> p : params.entrySet()) query.addQueryParameter(p.getKey(), p.getValue());
				request.url(query.build());
			}
			return new RequestCall(request.build());
		}
	}

	public static class RequestCall {
		private final Request request;

		RequestCall(Request request) {
			this.request = request;
		}

		/**
		 * A null callback ends in a NullPointerException on the main thread, while OkHttpUtils'
		 * execute falls back to its default callback when given null.
		 */
		public void b(final com.d.a.a.b.f callback) {
			CLIENT.newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					deliver(callback, null, e);
				}

				@Override
				public void onResponse(Call call, Response response) {
					try {
						if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + request.url());
						deliver(callback, response.body().string(), null);
					} catch (IOException e) {
						deliver(callback, null, e);
					} finally {
						response.close();
					}
				}
			});
		}

		private void deliver(final com.d.a.a.b.f callback, final String body, final Exception error) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (error == null) callback.a(body);
					else callback.a(request, error);
				}
			});
		}
	}
}
