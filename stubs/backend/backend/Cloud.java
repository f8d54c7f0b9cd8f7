// Stand-in for the cloud servers the app reaches over HTTP on port 8090 (every *.example host maps
// to 127.0.0.1 through stubs/hosts, so one server answers them all and dispatches on the path):
// account login, proxy address, property list and remote config, SMS codes, registration,
// activation, password and mobile changes, property binding and sub-accounts, notices, alarm log,
// power meter, feedback, camera tokens and the version files. Keeps users, properties and codes
// in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;

public class Cloud implements HttpHandler {
	static class User {
		String login, pwd, email = "", dpn = "", session;
		int id;
		String created = now(), lastLogin = "";
	}

	static class Prop {
		String code, name, address = "", owner, energyLimit = "100";
		int id;
		boolean activated = true;
		/** login -> {status (0 asked, 1 allowed, 2 disabled), relationshipId, createTime} */
		final Map<String, String[]> members = new LinkedHashMap<String, String[]>();
		final List<String[]> feedback = new ArrayList<String[]>();
	}

	static final Map<String, User> users = new LinkedHashMap<String, User>();
	static final Map<String, Prop> props = new LinkedHashMap<String, Prop>();
	static final Map<String, String> sms = new HashMap<String, String>();
	static final List<String[]> alarms = new ArrayList<String[]>(), notices = new ArrayList<String[]>();
	static int appVersion, firmwareVersion, ids;
	static String appFile;

	static void listen(int port) throws Exception {
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
		server.createContext("/", new Cloud());
		server.setExecutor(Executors.newCachedThreadPool(new java.util.concurrent.ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r);
				t.setDaemon(true);
				return t;
			}
		}));
		// started from a daemon thread, so the server's own dispatcher thread is a daemon too
		Thread t = BackEnd.daemon(new Runnable() {
			public void run() {
				server.start();
			}
		});
		t.join();
	}

	static void reset(String login, String password) {
		users.clear();
		props.clear();
		sms.clear();
		alarms.clear();
		notices.clear();
		ids = 0;
		appVersion = 0;
		appFile = "smarthome.apk";
		firmwareVersion = Integer.parseInt(Gateway.swver);
		User u = user(login, password);
		Prop p = new Prop();
		p.id = 1;
		p.code = Gateway.pid();
		p.name = Gateway.home.getDocumentElement().getAttribute("pn");
		p.address = "示例路1号";
		p.owner = u.login;
		p.members.put(u.login, new String[] { "1", "1", now() });
		props.put(p.code, p);
	}

	static User user(String login, String password) {
		User u = new User();
		u.login = login;
		u.pwd = password;
		u.id = ++ids;
		users.put(login, u);
		return u;
	}

	// ---- used by the gateway and the hooks ----

	static String memberPassword(String login, String pid) {
		User u = users.get(login);
		Prop p = props.get(pid);
		return u != null && p != null && allowed(p, login) ? u.pwd : null;
	}

	static boolean hasSession(String login) {
		User u = users.get(login);
		return u != null && u.session != null;
	}

	static boolean isOwner(String login, String pid) {
		Prop p = props.get(pid);
		return p != null && login.equals(p.owner);
	}

	static void alarm(String device, String room) {
		alarms.add(new String[] { device, room, now() });
	}

	static void notice(String text) {
		notices.add(new String[] { now(), text });
	}

	/** The property whose activation account (the last 8 characters of its code) this is. */
	static Prop activation(String login) {
		for (Prop q : props.values()) if (login != null && login.length() == 8 && q.code.endsWith(login)) return q;
		return null;
	}

	static boolean allowed(Prop p, String login) {
		String[] m = p.members.get(login);
		return login.equals(p.owner) || m != null && m[0].equals("1");
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	// ---- HTTP ----

	public void handle(HttpExchange x) throws IOException {
		try {
			Map<String, String> p = params(x);
			String path = x.getRequestURI().getPath();
			String name = path.substring(path.lastIndexOf('/') + 1);
			String body;
			synchronized (Gateway.LOCK) {
				body = path.endsWith("/apk/version.txt") ? version(path) : answer(name, p);
			}
			byte[] b = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
			x.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			x.sendResponseHeaders(body == null ? 404 : 200, b.length == 0 ? -1 : b.length);
			x.getResponseBody().write(b);
		} catch (Exception e) {
			e.printStackTrace();
			x.sendResponseHeaders(500, -1);
		} finally {
			x.close();
		}
	}

	/** Query, form and XML-attribute parameters in one map; "data.u" is also found as "u". */
	static Map<String, String> params(HttpExchange x) throws Exception {
		Map<String, String> p = new HashMap<String, String>();
		form(x.getRequestURI().getRawQuery(), p);
		InputStream in = x.getRequestBody();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) bytes.write(buf, 0, n);
		String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
		if (body.startsWith("<")) {
			NamedNodeMap attrs = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(body))).getDocumentElement().getAttributes();
			for (int i = 0; i < attrs.getLength(); i++) p.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		} else {
			form(body, p);
		}
		for (String k : new ArrayList<String>(p.keySet())) if (k.startsWith("data.")) p.put(k.substring(5), p.get(k));
		return p;
	}

	static void form(String s, Map<String, String> p) {
		if (s == null || s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
		}
	}

	/** Values are sent both encoded and raw; a raw one that does not decode is kept as it is. */
	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	static String version(String path) {
		boolean app = path.startsWith("/homenet/");
		return "<version><versionCode>" + (app ? appVersion : firmwareVersion) + "</versionCode><url>"
				+ (app ? appFile : "http://updates.example:8090/net/apk/firmware-" + firmwareVersion + ".bin") + "</url></version>";
	}

	/** The user whose pwd is MD5(sy + password), or null. */
	static User auth(Map<String, String> p, String userKey, String pwdKey) {
		User u = users.get(p.get(userKey));
		return u != null && BackEnd.md5(p.get("sy") + u.pwd).equals(p.get(pwdKey)) ? u : null;
	}

	static String enc(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}

	static boolean smsOk(String mobile, String code) {
		return code != null && code.equals(sms.get(mobile));
	}

	static String answer(String name, Map<String, String> p) throws Exception {
		String pid = p.get("pid");
		Prop prop = pid == null ? null : props.get(pid);
		if (name.equals("login.action")) {
			User u = auth(p, "u", "pwd");
			String code = "0001";
			Prop q = activation(p.get("u"));
			if (u != null) {
				u.session = UUID.randomUUID().toString().replace("-", "");
				u.lastLogin = now();
				code = "0000";
			} else if (q != null && !q.activated && BackEnd.md5(p.get("sy") + q.code.substring(q.code.length() - 6)).equals(p.get("pwd"))) {
				code = "2000";
			}
			return "{\"resultCode\":\"" + code + "\",\"description\":\"" + (code.equals("0000") ? "登录成功" : code.equals("2000") ? "未激活" : "用户名或密码错误")
					+ "\",\"userSessionId\":\"" + (u == null ? "" : u.session) + "\"}";
		}
		if (name.equals("getProxyIp.action")) {
			if (prop == null || !prop.code.equals(Gateway.pid())) return "0004";
			return Gateway.offline ? "0002" : "0000:127.0.0.1:10000";
		}
		if (name.equals("sendSmsCode.action")) {
			sms.put(p.get("mobile"), String.format("%06d", new Random().nextInt(1000000)));
			return "0000";
		}
		if (name.equals("registeUser.action")) {
			if (!smsOk(p.get("mobile"), p.get("sy"))) return "1011";
			if (users.containsKey(p.get("mobile"))) return "1010";
			user(p.get("mobile"), p.get("password"));
			sms.remove(p.get("mobile"));
			return "0000";
		}
		if (name.equals("userInfo!findPassword.action")) {
			User u = users.get(p.get("loginName"));
			if (!smsOk(p.get("loginName"), p.get("sy"))) return "1011";
			if (u == null) return "0001";
			u.pwd = p.get("password");
			u.session = null;
			return "0000";
		}
		if (name.equals("userInfo!validAccount.action")) {
			Prop q = activation(p.get("u"));
			if (q == null || q.activated || !BackEnd.md5(p.get("sy") + q.code.substring(q.code.length() - 6)).equals(p.get("pwd"))) return "0001";
			if (!smsOk(p.get("mobile"), p.get("sy"))) return "1011";
			if (q.code.equals(Gateway.pid()) && Gateway.offline) return "0002";
			User u = users.containsKey(p.get("mobile")) ? users.get(p.get("mobile")) : user(p.get("mobile"), p.get("npwd"));
			u.pwd = p.get("npwd");
			u.email = p.get("email") == null ? "" : p.get("email");
			u.dpn = p.get("dpn") == null ? "" : p.get("dpn");
			q.activated = true;
			q.owner = u.login;
			if (p.get("pn") != null && !p.get("pn").isEmpty()) q.name = p.get("pn");
			q.members.put(u.login, new String[] { "1", ++ids + "", now() });
			return "0000";
		}
		if (name.equals("userInfo!modifyPassword.action")) {
			User u = auth(p, "u", "oldPwd");
			if (u == null) return enc("0001 原密码错误");
			u.pwd = p.get("newPwd");
			return enc("0000 修改成功");
		}
		if (name.equals("userInfo!modifyUserInfo.action")) {
			User u = auth(p, "u", "pwd");
			if (u == null) return enc("0001 用户名或密码错误");
			u.email = p.get("email");
			u.dpn = p.get("dpn");
			return enc("0000 修改成功");
		}
		if (name.equals("userInfo!changeBondMobile1.action") || name.equals("userInfo!changeBondMobile.action")) {
			boolean second = name.equals("userInfo!changeBondMobile.action");
			String mobile = second ? p.get("newMobile") : p.get("mobile");
			User u = auth(p, "loginName", "password");
			if (u == null || !smsOk(mobile, p.get("sy"))) return "1011";
			if (!second) return "0000";
			if (users.containsKey(mobile)) return "1012";
			users.remove(u.login);
			for (Prop q : props.values()) {
				if (u.login.equals(q.owner)) q.owner = mobile;
				String[] m = q.members.remove(u.login);
				if (m != null) q.members.put(mobile, m);
			}
			u.login = mobile;
			u.session = null;
			users.put(mobile, u);
			return "0000";
		}
		if (name.equals("bindProperty.action")) {
			User u = auth(p, "u", "pwd");
			if (u == null) return "0001";
			if (prop == null) {
				List<Prop> owned = new ArrayList<Prop>();
				for (Prop q : props.values()) if (q.owner != null && q.owner.equals(p.get("mobile"))) owned.add(q);
				if (owned.isEmpty()) return "0012";
				if (owned.size() > 1) {
					StringBuilder b = new StringBuilder("0013<PS>");
					for (Prop q : owned) b.append("<P id=\"" + q.id + "\" n=\"" + BackEnd.esc(q.name) + "\" cd=\"" + q.code + "\"/>");
					return b.append("</PS>").toString();
				}
				prop = owned.get(0);
			}
			if (!allowed(prop, u.login)) prop.members.put(u.login, new String[] { "0", ++ids + "", now() });
			return "0000";
		}
		if (name.equals("configeDataInfo!notifyMessage.action")) {
			StringBuilder b = new StringBuilder("<MSES>");
			for (String[] n : notices) b.append("<MS CRT=\"" + n[0] + "\" VALUE=\"" + BackEnd.esc(n[1]) + "\"/>");
			return b.append("</MSES>").toString();
		}
		if (name.equals("getUsid.action") || name.equals("getSnToken.action")) {
			User u = auth(p, "u", "pwd");
			if (u == null || u.session == null || !u.session.equals(p.get("userSessionId"))) return "{\"resultCode\":\"0012\"}";
			if (name.equals("getSnToken.action")) return BackEnd.md5(p.get("sn") + u.id);
			return "{\"usid\":\"usid" + u.id + "\",\"pushKey\":\"" + BackEnd.md5(u.login + u.id) + "\"}";
		}
		// Everything below is about one property the user may use.
		boolean checked = name.startsWith("configeDataInfo!user");
		User u = name.startsWith("userInfo!unbond") ? auth(p, "loginName", "password") : auth(p, "u", "pwd");
		if (name.equals("configeDataInfo!userPropertyList.action")) {
			if (u != null && (u.session == null || !u.session.equals(p.get("userSessionId")))) return enc("0012");
			if (u == null) return enc("0001");
			StringBuilder b = new StringBuilder("0000<PS>");
			for (Prop q : props.values())
				if (allowed(q, u.login)) b.append("<P id=\"" + q.id + "\" n=\"" + BackEnd.esc(q.name) + "\" cd=\"" + q.code + "\" ad=\"" + BackEnd.esc(q.address)
						+ "\" ip=\"127.0.0.1\" port=\"10000\" isPrimary=\"" + (u.login.equals(q.owner) ? "1" : "0") + "\" localIp=\"127.0.0.1\"/>");
			return enc(b.append("</PS>").toString());
		}
		if (u == null) return checked ? enc("0001") : "0001";
		if (prop == null) return checked ? enc("0004") : "0004";
		boolean owner = u.login.equals(prop.owner);
		if (!allowed(prop, u.login)) return checked ? enc("0001") : "0001";
		if (name.equals("configeDataInfo!userConfigeData.action")) {
			if (u.session == null || !u.session.equals(p.get("userSessionId"))) return enc("0012");
			if (!prop.code.equals(Gateway.pid())) return enc("0004");
			return enc(Gateway.offline ? "0002" : "0000" + Gateway.homeXml());
		}
		if (name.equals("propertyUserList.action")) {
			StringBuilder b = new StringBuilder("0000<users>");
			for (Map.Entry<String, String[]> m : prop.members.entrySet()) {
				User mu = users.get(m.getKey());
				if (mu == null) continue;
				b.append("<user isPrimary=\"" + (mu.login.equals(prop.owner) ? "1" : "0") + "\" status=\"" + m.getValue()[0] + "\" relationshipId=\""
						+ m.getValue()[1] + "\" loginUserId=\"" + mu.id + "\" mobile=\"" + mu.login + "\" createTime=\"" + m.getValue()[2]
						+ "\" relationship=\"\" decription=\"" + BackEnd.esc(mu.dpn) + "\" lastLoginTime=\"" + mu.lastLogin + "\"/>");
			}
			return b.append("</users>").toString();
		}
		if (name.equals("uploadUserPropertyType.action") || name.equals("userPropertyStatus.action")) {
			if (!owner) return "0001";
			for (Map.Entry<String, String[]> m : prop.members.entrySet())
				if (users.get(m.getKey()) != null && (users.get(m.getKey()).id + "").equals(p.get("userId")))
					m.getValue()[0] = name.startsWith("upload") ? "1" : p.get("status");
			return "0000";
		}
		if (name.equals("userInfo!unbondMobile.action")) {
			String who = Gateway.or(p.get("relationMobile"), u.login);
			if (!who.equals(u.login) && !owner) return "0001";
			prop.members.remove(who);
			if (who.equals(prop.owner)) prop.owner = null;
			return "0000";
		}
		if (name.equals("submitMessage.action")) {
			prop.feedback.add(new String[] { u.login, p.get("failureInfo"), p.get("userName"), p.get("userAddress"), p.get("userPhone"), now() });
			return "0000";
		}
		if (name.equals("queryComplaintsMessageXml.action")) {
			StringBuilder b = new StringBuilder("<result>");
			for (String[] f : prop.feedback)
				if (f[0].equals(u.login)) b.append("<record failureInfo=\"" + enc(f[1] + "") + "\" userAddress=\"" + enc(f[3] + "") + "\" userPhone=\""
						+ BackEnd.esc(f[4] + "") + "\" createTime=\"" + f[5] + "\" dealStatus=\"0\"/>");
			return b.append("</result>").toString();
		}
		if (name.equals("alarmLog!searchAlarmNotificationLogXml.action")) {
			StringBuilder b = new StringBuilder("<result>");
			int size = p.get("pageSize") == null ? 20 : Integer.parseInt(p.get("pageSize"));
			for (int i = alarms.size() - 1, n = 0; i >= 0 && n < size; i--, n++)
				b.append("<record><field key=\"DEVICE_NAME\" value=\"" + BackEnd.esc(alarms.get(i)[0]) + "\"/><field key=\"ROOM_NAME\" value=\""
						+ BackEnd.esc(alarms.get(i)[1]) + "\"/><field key=\"CREATEDATE\" value=\"" + alarms.get(i)[2] + "\"/></record>");
			return enc(b.append("</result>").toString());
		}
		if (name.equals("powerMeter!getAlarmValue.action") || name.equals("powerMeter!setAlarmValue.action")) {
			if (name.startsWith("powerMeter!set") && p.get("alarmValue") != null) prop.energyLimit = p.get("alarmValue");
			return enc(prop.energyLimit);
		}
		if (name.equals("powerMeter!queryXml3.action")) {
			StringBuilder b = new StringBuilder("<P pid=\"" + prop.code + "\"><pms>");
			for (Element d : Gateway.children(Gateway.sec("DS"), null)) {
				String watt = Gateway.value(d, "14");
				if (watt == null || p.get("deviceId") != null && !p.get("deviceId").isEmpty() && !p.get("deviceId").equals(d.getAttribute("id"))) continue;
				String kwh = Gateway.or(Gateway.value(d, "15"), "0");
				b.append("<pm watt=\"" + (long) Gateway.num(watt) + "\" crt=\"" + now() + "\" kwh=\"" + kwh + "\" used_kwh=\"" + kwh + "\" device_id=\""
						+ d.getAttribute("id") + "\"/>");
			}
			return enc(b.append("</pms></P>").toString());
		}
		return null;
	}
}
