// Stand-in for the home gateway (the controller box) that the app reaches over TCP on ports 10000
// and 10008, and on its own Wi-Fi hotspot (127.0.0.2, port 10000) until it is told to join a
// network: 20-byte framed UTF-8 XML requests <C u sy pwd .../> (login, config fetch on service 9,
// "Req..." config updates, device control and operation, scene runs), the long connection with
// "h" heartbeats, and status pushes on service 33. The home lives in a DOM loaded from
// stubs/home.xml; requests change it and what changed shows in the next config fetch.
package backend;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Gateway {
	static final int PUSH = 33, MAX_CONNECTIONS = 10;
	static final Object LOCK = new Object();
	static final List<Conn> conns = new CopyOnWriteArrayList<Conn>();
	static Document home;
	static String user, password, swver, wifi;
	static volatile boolean offline;
	/** Milliseconds of quiet before the gateway sends "h" on a long connection. */
	static volatile int heartbeatMs = 30000;
	/** Milliseconds a new device takes to answer an add request; below 0 it never answers. */
	static volatile int pairMs = 500;
	static Element pairing;
	static String excluding;
	/** The user whose phone holds the virtual lock control (ReqStartVirLockCtrl to ReqEndVirLockCtrl), or null. */
	static String lockUser;

	static class Conn {
		final Socket socket;
		final OutputStream out;
		int loginSvc = -1;

		Conn(Socket socket) throws IOException {
			this.socket = socket;
			this.out = socket.getOutputStream();
		}

		void send(int svc, String body) {
			try {
				synchronized (out) {
					out.write(frame(svc, body));
					out.flush();
				}
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			conns.remove(this);
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	/** The address of the gateway's own Wi-Fi hotspot: HOTSPOT_IP in src/main/assets/config.properties. */
	static final String HOTSPOT = "127.0.0.2";
	static ServerSocket hotspot;

	static void listen(int port) throws IOException {
		listen("127.0.0.1", port);
	}

	static ServerSocket listen(String address, int port) throws IOException {
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(address));
		BackEnd.daemon(new Runnable() {
			public void run() {
				while (true) {
					try {
						final Socket s = server.accept();
						BackEnd.daemon(new Runnable() {
							public void run() {
								serve(s);
							}
						});
					} catch (IOException e) {
						return;
					}
				}
			}
		});
		return server;
	}

	/** Opens the hotspot, or closes it as the gateway joins a network (open connections stay). */
	static void hotspot(boolean on) throws IOException {
		if (on && hotspot == null) {
			hotspot = listen(HOTSPOT, 10000);
		} else if (!on && hotspot != null) {
			hotspot.close();
			hotspot = null;
		}
	}

	static void reset(File homeFile) throws Exception {
		synchronized (LOCK) {
			for (Conn c : conns) c.close();
			home = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(homeFile);
			strip(home.getDocumentElement());
			String code = pid();
			user = code.substring(code.length() - 8);
			password = code.substring(code.length() - 6);
			swver = "100";
			wifi = null;
			hotspot(true);
			offline = false;
			pairing = null;
			excluding = null;
			pairMs = 500;
			lockUser = null;
		}
	}

	static void serve(Socket s) {
		Conn c = null;
		try {
			c = new Conn(s);
			s.setSoTimeout(heartbeatMs);
			DataInputStream in = new DataInputStream(s.getInputStream());
			while (true) {
				byte[] head = new byte[8];
				try {
					in.readFully(head);
				} catch (SocketTimeoutException e) {
					if (c.loginSvc < 0) break;
					c.send(c.loginSvc, "h");
					continue;
				}
				int len = (head[0] & 0xff) | (head[1] & 0xff) << 8 | (head[2] & 0xff) << 16 | (head[3] & 0xff) << 24;
				byte[] rest = new byte[len - 8];
				in.readFully(rest);
				int svc = rest[1] & 0xff;
				String body = new String(rest, 12, rest.length - 12, StandardCharsets.UTF_8);
				String reply = handle(c, svc, body);
				if (reply != null) {
					if (body.contains("action=")) BackEnd.sleep(BackEnd.REPLY_MS);
					c.send(svc, reply);
				}
			}
		} catch (Exception e) {
			// closed by the client, or a frame that is not one
		} finally {
			if (c != null) c.close();
		}
	}

	static byte[] frame(int svc, String body) {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		byte[] f = new byte[20 + b.length];
		long time = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			f[i] = (byte) (f.length >> 8 * i);
			f[10 + i] = (byte) (time >> 8 * i);
		}
		f[8] = 4;
		f[9] = (byte) svc;
		System.arraycopy(b, 0, f, 20, b.length);
		return f;
	}

	static String handle(Conn c, int svc, String body) throws Exception {
		if (body.trim().equals("h")) return null;
		Element r;
		try {
			r = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(body.trim()))).getDocumentElement();
		} catch (Exception e) {
			return "0099";
		}
		String u = r.getAttribute("u"), pid = r.getAttribute("pid"), action = r.getAttribute("action");
		synchronized (LOCK) {
			if (offline) return "0002";
			if (!authorized(u, pid.isEmpty() ? pid() : pid, r.getAttribute("sy"), r.getAttribute("pwd"))) return "0001";
			if (!pid.isEmpty() && !Cloud.props.containsKey(pid)) return "0004";
			if (!action.isEmpty()) return action(action, r, u);
			if (svc == 9) return "0000" + homeXml(pid);
			if (r.hasAttribute("cid") && !r.hasAttribute("s")) return learn(r.getAttribute("id"), r.getAttribute("cid"), r.getAttribute("v"));
			if (r.hasAttribute("cid")) return control(r.getAttribute("s"), r.getAttribute("id"), r.getAttribute("cid"), r.getAttribute("v"), 0);
			if (r.hasAttribute("id")) return runScene(r.getAttribute("id"), 0) ? "0000" : "0003";
			// A bare login: local (LocalLoginControl) or, with pid, through the cloud proxy (WanUserLoginProxy).
			if (!pid.isEmpty() && !Cloud.hasSession(u)) return "0012";
			if (c.loginSvc < 0 && conns.size() >= MAX_CONNECTIONS) return "0011";
			c.loginSvc = svc;
			// the login's answer is the first frame on the connection: pushes follow it, never precede it
			c.send(svc, "0000");
			if (!conns.contains(c)) conns.add(c);
			return null;
		}
	}

	static boolean authorized(String u, String pid, String sy, String pwd) {
		String pw = u.equals(user) ? password : Cloud.memberPassword(u, pid);
		return pw != null && BackEnd.md5(sy + pw).equals(pwd);
	}

	static String action(String a, Element r, String u) throws Exception {
		Element p = home.getDocumentElement();
		String id = r.getAttribute("id");
		boolean modified = true;
		String reply = "0000";
		if (a.equals("ReqRoomAdd")) {
			add(sec("RS"), "R", "id", next(sec("RS")), "n", r.getAttribute("name"), "fl", or(r.getAttribute("floor"), "1"), "isP", "0");
		} else if (a.equals("ReqRoomModify") || a.equals("ReqRoomDelete")) {
			Element room = find(sec("RS"), id);
			if (room == null) return "0003";
			if (a.equals("ReqRoomDelete")) {
				room.getParentNode().removeChild(room);
				for (Element d : children(sec("DS"), null)) if (id.equals(d.getAttribute("r"))) d.setAttribute("r", "-1");
				for (Element d : children(sec("VS"), null)) if (id.equals(d.getAttribute("r"))) d.setAttribute("r", "-1");
			} else {
				room.setAttribute("n", r.getAttribute("name"));
				room.setAttribute("fl", or(r.getAttribute("floor"), room.getAttribute("fl")));
			}
		} else if (a.equals("ReqSceneCapture") || a.equals("ReqSceneModify")) {
			Element sc = a.equals("ReqSceneCapture") ? add(sec("CS"), "C", "id", next(sec("CS"))) : find(sec("CS"), id);
			if (sc == null) return "0003";
			sc.setAttribute("n", r.getAttribute("name"));
			sc.setAttribute("t", or(r.getAttribute("sc_type"), or(sc.getAttribute("t"), "5")));
			sc.setAttribute("r", or(r.getAttribute("room"), "-1"));
			sc.setAttribute("fl", "1");
			sc.setAttribute("desc", or(r.getAttribute("desc"), "0"));
			actions(sc, children(r, a.equals("ReqSceneCapture") ? "D" : "AT"));
		} else if (a.equals("ReqSceneDelete") || a.equals("ReqDelSecneTimer") || a.equals("ReqDelVirtual")
				|| a.equals("ReqDelAssociated") || a.equals("ReqLinkageDel")) {
			String s = a.equals("ReqSceneDelete") ? "CS" : a.equals("ReqDelSecneTimer") ? "TIMER"
					: a.equals("ReqDelVirtual") ? "VS" : a.equals("ReqDelAssociated") ? "TRIGGER" : "LINKS";
			Element e = find(sec(s), id);
			if (e == null) return "0003";
			dropHidden(e.getAttribute("grid"));
			e.getParentNode().removeChild(e);
		} else if (a.equals("ReqAddSecneTimer") || a.equals("ReqMdfSecneTimer")) {
			Element tm = a.equals("ReqAddSecneTimer") ? add(sec("TIMER"), "TM", "id", next(sec("TIMER"))) : find(sec("TIMER"), id);
			if (tm == null) return "0003";
			copy(r, tm, "time", "time", "sc_id", "grid", "flag", "tflag", "day", "day");
		} else if (a.equals("ReqAddAssociated")) {
			for (Element t : children(sec("TRIGGER"), null))
				if (t.getAttribute("did").equals(id) && t.getAttribute("cid").equals(r.getAttribute("cid"))
						&& t.getAttribute("v").equals(r.getAttribute("value"))) {
					dropHidden(t.getAttribute("grid"));
					t.getParentNode().removeChild(t);
				}
			Element t = add(sec("TRIGGER"), "TRIG", "id", next(sec("TRIGGER")), "type", r.getAttribute("type"), "did", id,
					"cid", r.getAttribute("cid"), "v", r.getAttribute("value"), "vFlag", r.getAttribute("vFlag") + ",1");
			List<Element> ds = children(r, "D");
			t.setAttribute("grid", ds.isEmpty() ? r.getAttribute("sc_id") : hidden(ds));
			if (!ds.isEmpty()) {
				StringBuilder ids = new StringBuilder();
				for (Element d : ds) ids.append(ids.length() == 0 ? "" : ",").append(d.getAttribute("id"));
				t.setAttribute("ids", ids.toString());
			}
		} else if (a.equals("ReqMdfAssociated")) {
			Element t = find(sec("TRIGGER"), id);
			if (t == null) return "0003";
			t.setAttribute("vFlag", t.getAttribute("vFlag").split(",")[0] + "," + r.getAttribute("vFlag"));
		} else if (a.equals("ReqLinkageAdd")) {
			Element l = find(sec("LINKS"), id);
			if (l == null) {
				l = add(sec("LINKS"), "LINK", "id", next(sec("LINKS")), "vFlag", "1");
			} else {
				dropHidden(l.getAttribute("grid"));
				while (l.getFirstChild() != null) l.removeChild(l.getFirstChild());
			}
			copy(r, l, "name", "name", "day", "day", "stime", "stime", "etime", "etime", "type", "type", "vFlag", "vFlag", "delay", "delay");
			List<Element> ds = children(first(r, "DS"), "D");
			l.setAttribute("grid", ds.isEmpty() ? r.getAttribute("sc_id") : hidden(ds));
			Element condis = add(l, "CONDIS");
			for (Element c : children(first(r, "CONDIS"), "CONDI")) condis.appendChild(home.importNode(c, true));
		} else if (a.equals("ReqLinkageCtl")) {
			Element l = find(sec("LINKS"), id);
			if (l == null) return "0003";
			l.setAttribute("vFlag", r.getAttribute("vFlag"));
		} else if (a.equals("ReqAddVirtual") || a.equals("ReqMdfVirtual")) {
			boolean adding = a.equals("ReqAddVirtual");
			List<Element> vs = children(r, "V");
			String t = r.getAttribute("t");
			if (adding) {
				for (Element v : vs)
					for (Element old : children(sec("VS"), null))
						if (old.getAttribute("t").equals(t) && !v.getAttribute("v").isEmpty() && v.getAttribute("v").equals(value(old, v.getAttribute("cid")))
								&& (v.getAttribute("cid").equals("41") || v.getAttribute("cid").equals("17"))) return "0002";
			}
			Element dev = adding ? add(sec("VS"), "V", "id", next(sec("VS"))) : find(sec("VS"), id);
			if (dev == null) return "0003";
			dev.setAttribute("n", r.getAttribute("n"));
			dev.setAttribute("t", or(t, dev.getAttribute("t")));
			dev.setAttribute("r", or(r.getAttribute("r"), "-1"));
			for (Element v : vs)
				if (adding || !v.getAttribute("v").isEmpty()) set(dev, v.getAttribute("cid"), v.getAttribute("v"));
			if (adding) defaults(dev, dev.getAttribute("t"), r.getAttribute("n"));
		} else if (a.equals("ReqModifyInfo")) {
			Element d = find(sec("DS"), r.getAttribute("did"));
			if (d == null) return "0003";
			d.setAttribute("n", r.getAttribute("name"));
			d.setAttribute("r", or(r.getAttribute("room"), d.getAttribute("r")));
			push("device.modify.succes");
			modified = false;
		} else if (a.equals("ReqAddDevice")) {
			pairing = home.createElement("D");
			copy(r, pairing, "name", "n", "type", "t", "room", "r", "gwid", "gw");
			final Element wanted = pairing;
			if (pairMs >= 0) BackEnd.daemon(new Runnable() {
				public void run() {
					BackEnd.sleep(pairMs);
					synchronized (LOCK) {
						if (pairing == wanted) pair(-1);
					}
				}
			});
			modified = false;
		} else if (a.equals("ReqAddDeviceStop")) {
			pairing = null;
			modified = false;
		} else if (a.equals("ReqDelDevice")) {
			excluding = r.getAttribute("gwid");
			if (r.getAttribute("did").matches("\\d+")) press(Integer.parseInt(r.getAttribute("did")));
			modified = false;
		} else if (a.equals("ReqDelDeviceStop")) {
			excluding = null;
			modified = false;
		} else if (a.equals("ReqDelDeviceOther")) {
			push("device.del.other.success");
			modified = false;
		} else if (a.equals("ReqDelAbnormalSlave")) {
			Element d = find(sec("DS"), r.getAttribute("did"));
			if (d != null && "-10086".equals(d.getAttribute("st"))) {
				d.getParentNode().removeChild(d);
				push("failed.device.del.success");
			} else {
				push("failed.device.del.failed");
				modified = false;
			}
		} else if (a.equals("ReqReplaceFailed")) {
			Element d = find(sec("DS"), id);
			if (d != null && "-10086".equals(d.getAttribute("st"))) {
				push("sw.contraller.ready.replace");
				d.setAttribute("st", "0");
				push("sw.failed.node.replace.done");
			} else {
				push("sw.failed.node.replace.failed");
				modified = false;
			}
		} else if (a.equals("ReqDelGatewayInfo") || a.equals("ReqMdfGatewayInfo")) {
			Element g = find(sec("GS"), r.getAttribute("gwid"));
			if (g == null) return "0004";
			if (a.equals("ReqMdfGatewayInfo")) {
				g.setAttribute("n", r.getAttribute("n"));
			} else {
				for (Element d : children(sec("DS"), null)) if (d.getAttribute("gw").equals(g.getAttribute("id"))) return "0006";
				g.getParentNode().removeChild(g);
			}
		} else if (a.equals("ReqSetLocation")) {
			p.setAttribute("x", r.getAttribute("x"));
			p.setAttribute("y", r.getAttribute("y"));
		} else if (a.equals("ReqConfigWifi")) {
			wifi = r.getAttribute("pnumber");
			hotspot(false);
			modified = false;
		} else if (a.equals("ReqUpgradeSystem")) {
			swver = or(r.getAttribute("cvalue"), swver);
			modified = false;
		} else {
			modified = false;
			if (a.equals("ReqGetVerInfo")) reply = "0000<system><as swver=\"" + swver + "\"/></system>";
			else if (a.equals("ReqIsAdminAccount")) reply = "0000<Result><result isAdmin=\"" + (u.equals(user) || Cloud.isOwner(u, pid()) ? "1" : "2") + "\" isEnd=\"0\"/></Result>";
			else if (a.equals("ReqGetGatewayWifi")) reply = "0000<wifis><wifi wifiName=\"HomeWiFi\" wifiLevel=\"90\"/><wifi wifiName=\"Neighbour-5G\" wifiLevel=\"40\"/></wifis>";
			else if (a.equals("ReqGetMusDeviceList")) reply = "0000<list>" + musicDevices() + "</list>";
			else if (a.equals("ReqGetMusSourceList")) reply = "0000<list><Source src=\"LOCAL\" musNum=\"3\"/><Source src=\"USB\" musNum=\"2\"/></list>";
			else if (a.equals("ReqGetMusList")) reply = "0000<list>" + songs(r.getAttribute("musSource")) + "</list>";
			else if (a.equals("ReqStartMusic") && r.getAttribute("misState").matches("MusStart|MusEnd")) reply = "0000";
			else if (a.equals("ReqStartVirLockCtrl")) lockUser = u;
			else if (a.equals("ReqEndVirLockCtrl")) lockUser = null;
			else reply = "0003";
		}
		if (modified) push("model.modified");
		return reply;
	}

	static final String[][] SONGS = { { "LOCAL", "1", "晴天", "周杰伦", "Q" }, { "LOCAL", "2", "稻香", "周杰伦", "D" },
			{ "LOCAL", "3", "Yesterday", "The Beatles", "Y" }, { "USB", "4", "月亮代表我的心", "邓丽君", "Y" }, { "USB", "5", "Imagine", "John Lennon", "I" } };

	/** The music players the gateway finds on the LAN: MAC and name. */
	static final String[][] MUSIC_DEVICES = { { "00:11:22:33:44:66", "卧室音箱" }, { "00:11:22:33:44:55", "客厅音箱" } };

	static String musicDevices() {
		StringBuilder b = new StringBuilder();
		for (String[] m : MUSIC_DEVICES)
			b.append("<MusDevice ip=\"127.0.0.1\" mac=\"" + m[0] + "\" name=\"" + m[1]
					+ "\" port=\"8080\" type=\"1\" player=\"1\" netState=\"1\" dlna=\"1\" linkDlna=\"0\" linkCtrl=\"1\"/>");
		return b.toString();
	}

	static String songs(String source) {
		StringBuilder b = new StringBuilder();
		for (String[] s : SONGS)
			if (s[0].equals(source)) b.append("<Mus id=\"" + s[1] + "\" musInfo=\"{id=" + s[1] + ",name=" + BackEnd.esc(s[2]) + ",artist="
					+ BackEnd.esc(s[3]) + ",sortName=" + s[4] + "}\"/>");
		return b.toString();
	}

	/** A device pressed its button: it joins while the gateway is adding, or leaves while it is deleting. */
	static void press(int id) {
		synchronized (LOCK) {
			if (pairing != null) {
				pair(id);
			} else if (excluding != null) {
				Element d = find(sec("DS"), id + "");
				if (d == null) return;
				d.getParentNode().removeChild(d);
				excluding = null;
				push("device.del.succes");
				push("model.modified");
			}
		}
	}

	static void pair(int id) {
		Element d = pairing;
		pairing = null;
		d.setAttribute("id", id > 0 && find(sec("DS"), id + "") == null ? id + "" : next(sec("DS")));
		d.setAttribute("st", "0");
		defaults(d, d.getAttribute("t"), d.getAttribute("n"));
		sec("DS").appendChild(d);
		push("device.add.succes");
		push("model.modified");
	}

	/** Fills the columns a new device of the type reports, for the ones the request left out. */
	static void defaults(Element d, String t, String name) {
		String cols;
		if (t.equals("2") || t.equals("8")) cols = "6=0";
		else if (t.equals("5")) cols = "22=Off,21=Auto,27=26";
		else if (t.equals("17")) cols = "9=25.0,10=50,20=100";
		else if (t.equals("-8") || t.equals("36")) cols = "3=0,14=0,15=0";
		else if (t.equals("40")) cols = "42=0,43=0,44=14,45=0,46=0,47=0,48=1,52=240000,49=" + name;
		else if (t.equals("41")) cols = "20=100,55=0,56=0";
		else if (t.equals("-7") || t.equals("39")) cols = "16=,17=";
		else if (t.matches("19|20|21|24")) cols = (t.equals("19") ? "33" : t.equals("20") ? "34" : t.equals("21") ? "35" : "38") + "=0";
		else if (t.matches("-1|-2|-3|2[59]|3[0-2]|3[78]|4[4-8]")) cols = "7=0,8=0,20=100";
		else cols = "3=0";
		for (String kv : cols.split(",")) {
			String[] c = kv.split("=", 2);
			if (value(d, c[0]) == null || value(d, c[0]).isEmpty()) set(d, c[0], c[1]);
		}
	}

	static boolean isVirtual(String s) {
		return s.equals("26") || s.equals("27") || s.equals("-7") || s.equals("-9");
	}

	/**
	 * The IR module of a remote-controlled device (config update, no s): cid 27 sets the remote's
	 * code, "000" meaning its keys are learnt one by one; cid 25 learns key v while learning.
	 */
	static String learn(String id, String cid, String v) {
		Element d = find(sec("DS"), id);
		if (d == null || "-10086".equals(d.getAttribute("st"))) return "0003";
		if (cid.equals("27")) {
			d.setAttribute("ir", v);
			if (v.equals("000")) d.setAttribute("keys", "");
		} else if (cid.equals("25") && "000".equals(d.getAttribute("ir")) && v.matches("\\d+")) {
			if (!("," + d.getAttribute("keys") + ",").contains("," + v + ","))
				d.setAttribute("keys", d.getAttribute("keys").isEmpty() ? v : d.getAttribute("keys") + "," + v);
		} else {
			return "0003";
		}
		return "0000";
	}

	/** Device control (s 26/27: a virtual device) and device operation (other s: a real device). */
	static String control(String s, String id, String cid, String v, int depth) {
		boolean virtual = isVirtual(s);
		Element d = find(sec(virtual ? "VS" : "DS"), id);
		if (d == null) return "0003";
		if ("-10086".equals(d.getAttribute("st")) || "-10086".equals(value(d, "55"))) return "0000";
		apply(d, cid, v, depth);
		return "0000";
	}

	/** The device takes the value, reports its new state, and triggers/alarms that watch it run. */
	static void apply(Element d, String cid, String v, int depth) {
		boolean virtual = d.getTagName().equals("V");
		if (virtual && d.getAttribute("t").equals("40")) v = music(d, cid, v);
		if (cid.equals("54") && virtual) cid = "47";
		if (!virtual) Cloud.reading(d.getAttribute("id"), cid, v, value(d, cid));
		set(d, cid, v);
		if (!virtual && (cid.equals("3") || cid.equals("6"))) d.setAttribute("st", "0".equals(v) ? "0" : "1");
		if (!virtual && cid.equals("22")) d.setAttribute("st", "Off".equalsIgnoreCase(v) ? "0" : "1");
		push((virtual ? "<VS>" : "<DS>") + xml(d) + (virtual ? "</VS>" : "</DS>"));
		if (virtual) return;
		if (cid.equals("8") && "1".equals(v) && "1".equals(value(d, "7"))) {
			Element room = find(sec("RS"), d.getAttribute("r"));
			String where = room == null ? "" : room.getAttribute("n");
			Cloud.alarm(d.getAttribute("n"), where);
			BackEnd.notice(where + d.getAttribute("n") + "报警");
		}
		if (depth > 2) return;
		for (Element t : children(sec("TRIGGER"), null)) {
			if (!t.getAttribute("did").equals(d.getAttribute("id")) || !t.getAttribute("cid").equals(cid)
					|| !t.getAttribute("vFlag").endsWith(",1")) continue;
			String f = t.getAttribute("vFlag").split(",")[0], tv = t.getAttribute("v");
			boolean hit = f.equals("-1") ? num(v) > num(tv) : f.equals("-2") ? num(v) < num(tv) : v.equals(tv);
			if (hit) runScene(t.getAttribute("grid"), depth + 1);
		}
	}

	/** A music player turns play commands into its state columns: 46 play state, 48 current song, 47 position (54 seeks by percent). */
	static String music(Element d, String cid, String v) {
		if (cid.equals("46")) {
			if (v.matches("\\d+")) {
				set(d, "48", v);
				return "1";
			}
			return v.equals("Resume") || v.equals("AllPlay") ? "1" : v.equals("Pause") || v.equals("AllPause") ? "0" : v;
		}
		if (cid.equals("54") && (v.equals("Next") || v.equals("Prev"))) {
			int song = (int) num(value(d, "48")) + (v.equals("Next") ? 1 : -1);
			set(d, "48", Math.max(1, Math.min(SONGS.length, song)) + "");
			return "0";
		}
		if (cid.equals("54")) return (long) (num(value(d, "52")) * num(v) / 100) + "";
		return v;
	}

	static boolean runScene(String id, int depth) {
		Element sc = find(sec("CS"), id);
		if (sc == null) return false;
		for (Element at : children(sc, "AT"))
			control(at.getAttribute("s"), at.getAttribute("did"), at.getAttribute("cid"), at.getAttribute("v"), depth);
		if (!"6".equals(sc.getAttribute("t"))) {
			StringBuilder b = new StringBuilder("<CS>");
			for (Element c : children(sec("CS"), null)) {
				if ("6".equals(c.getAttribute("t"))) continue;
				c.setAttribute("desc", c == sc ? "1" : "0");
				b.append("<C ID=\"" + c.getAttribute("id") + "\" DESC=\"" + c.getAttribute("desc") + "\"/>");
			}
			push(b.append("</CS>").toString());
		}
		return true;
	}

	/** A hidden (type 6) scene holding the device actions of a trigger or linkage; returns its id. */
	static String hidden(List<Element> actions) {
		Element sc = add(sec("CS"), "C", "id", next(sec("CS")), "n", "", "t", "6", "r", "-1", "fl", "1", "desc", "0");
		actions(sc, actions);
		return sc.getAttribute("id");
	}

	static void dropHidden(String grid) {
		Element sc = find(sec("CS"), grid);
		if (sc != null && "6".equals(sc.getAttribute("t"))) sc.getParentNode().removeChild(sc);
	}

	static void actions(Element sc, List<Element> list) {
		for (Element at : children(sc, "AT")) sc.removeChild(at);
		int n = 0;
		for (Element c : children(sec("CS"), null))
			for (Element at : children(c, "AT")) n = Math.max(n, (int) num(at.getAttribute("id")));
		for (Element x : list) {
			String s = x.getAttribute("s");
			Element dev = find(sec(isVirtual(s) ? "VS" : "DS"), x.getAttribute("id"));
			add(sc, "AT", "did", x.getAttribute("id"), "cid", x.getAttribute("cid"), "v", x.getAttribute("v"), "id", ++n + "", "s", s,
					"type", dev == null ? "" : dev.getAttribute("t"));
		}
	}

	static void push(String body) {
		for (Conn c : conns) c.send(PUSH, body);
	}

	static void notice(String text) {
		push("<MSES><MS CRT=\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\" VALUE=\"" + BackEnd.esc(text) + "\"/></MSES>");
	}

	// ---- the home DOM ----

	static String pid() {
		return home.getDocumentElement().getAttribute("pid");
	}

	static String homeXml() {
		synchronized (LOCK) {
			return xml(home.getDocumentElement());
		}
	}

	/** The home as the gateway of property pid sends it: each property of the cloud is this one home, under its own code and name. */
	static String homeXml(String pid) {
		synchronized (LOCK) {
			Cloud.Prop p = Cloud.props.get(pid);
			if (p == null || pid.equals(pid())) return homeXml();
			Element root = (Element) home.getDocumentElement().cloneNode(true);
			root.setAttribute("pid", p.code);
			root.setAttribute("pn", p.name);
			return xml(root);
		}
	}

	static String xml(Node n) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(n), new StreamResult(w));
			return w.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static void strip(Node n) {
		for (Node c = n.getFirstChild(); c != null;) {
			Node next = c.getNextSibling();
			if (c.getNodeType() == Node.ELEMENT_NODE) strip(c);
			else n.removeChild(c);
			c = next;
		}
	}

	static Element sec(String tag) {
		Element e = first(home.getDocumentElement(), tag);
		return e != null ? e : add(home.getDocumentElement(), tag);
	}

	static Element first(Element parent, String tag) {
		List<Element> l = children(parent, tag);
		return l.isEmpty() ? null : l.get(0);
	}

	static List<Element> children(Element parent, String tag) {
		List<Element> l = new ArrayList<Element>();
		if (parent == null) return l;
		NodeList nl = parent.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++)
			if (nl.item(i) instanceof Element && (tag == null || tag.equals(((Element) nl.item(i)).getTagName()))) l.add((Element) nl.item(i));
		return l;
	}

	static Element find(Element section, String id) {
		for (Element e : children(section, null)) if (e.getAttribute("id").equals(id)) return e;
		return null;
	}

	static String next(Element section) {
		int max = 0;
		for (Element e : children(section, null)) max = Math.max(max, (int) num(e.getAttribute("id")));
		return max + 1 + "";
	}

	static Element add(Element parent, String tag, String... kv) {
		Element e = home.createElement(tag);
		for (int i = 0; i < kv.length; i += 2) e.setAttribute(kv[i], kv[i + 1]);
		parent.appendChild(e);
		return e;
	}

	/** Copies request attributes to the element, in from/to pairs, skipping the ones not sent. */
	static void copy(Element from, Element to, String... names) {
		for (int i = 0; i < names.length; i += 2)
			if (from.hasAttribute(names[i])) to.setAttribute(names[i + 1], from.getAttribute(names[i]));
	}

	static String value(Element dev, String cid) {
		for (Element c : children(dev, "C")) if (c.getAttribute("cid").equals(cid)) return c.getAttribute("v");
		return null;
	}

	static void set(Element dev, String cid, String v) {
		for (Element c : children(dev, "C"))
			if (c.getAttribute("cid").equals(cid)) {
				c.setAttribute("v", v);
				return;
			}
		add(dev, "C", "cid", cid, "v", v);
	}

	static double num(String s) {
		try {
			return Double.parseDouble(s);
		} catch (Exception e) {
			return 0;
		}
	}

	static String or(String s, String dflt) {
		return s == null || s.isEmpty() ? dflt : s;
	}
}
