/*
 * Sends one framed request over a new TCP socket and reads back one framed response. Subclasses
 * supply the body as XML built from the params map. Callers must call login (or buildAuthParams)
 * first: it creates params and the instance DocumentBuilder. They may then add entries with
 * putParam, serialize with buildXml/compileXml, and transmit with sendAndReceive, which sizes the
 * body read from the 8-byte header. The decoded packet goes to the overridable onResponse hook and
 * then the listener; onResult and listener.onResult then run in a finally block on every path.
 * Socket, streams, params and result are per-instance state, so an instance handles one exchange
 * at a time.
 */
package com.solsato.service;

import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.net.IoUtils;
import com.solsato.net.Result;
import com.solsato.net.StreamUtils;
import com.solsato.util.text.StringUtils;
import com.solsato.packet.ByteUtils;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class BaseSocketService {
    /**
     * Shared parser used only by logXml; it is built once in the static block below and guarded by
     * logXml being synchronized, since a DocumentBuilder is not guaranteed to be thread-safe.
     */
    private static DocumentBuilderFactory factory_;
    private static DocumentBuilder builder_;

    /**
     * Socket and streams are replaced by every connect call and released through closeStreams.
     */
    protected Socket socket;
    protected InputStream input;
    protected OutputStream output;
    /**
     * Raw map created anew by buildAuthParams, so it is null until login has run. Its value type
     * decides the XML shape: a String becomes an attribute of the root, a Map a child element, and
     * a List of Maps repeated elements.
     */
    protected Map params;
    /**
     * Set by subclass onResponse overrides through setResult, or replaced by a failure Result in
     * sendAndReceive's catch block; handed to onResult afterwards.
     */
    private Result result;
    private PacketDecoder response;

    /**
     * Per-instance parser objects, created lazily by buildAuthParams and used by compileXml to
     * create new documents.
     */
    private DocumentBuilderFactory factory;
    private DocumentBuilder builder;
    protected SWRequestData requestData;

    static {
        // If parser configuration fails, the exception is only printed and builder_ stays null.
        try {
            factory_ = DocumentBuilderFactory.newInstance();
            builder_ = factory_.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the string with the shared builder, re-serializes it with indentation, and logs each
     * resulting line between two separator lines. Null or empty input logs nothing. A parse or
     * transform error is printed and the rest is skipped. Both the input and the output use the
     * platform default charset.
     */
    public static synchronized void logXml(String k) {
        try {
            if (k == null || k.length() == 0) return;
            Document doc = builder_.parse(new ByteArrayInputStream(k.getBytes()));
            Transformer serializer = TransformerFactory.newInstance().newTransformer();
            DOMSource source = new DOMSource(doc);
            StringWriter xmlWriter = new StringWriter();
            StreamResult result1 = new StreamResult(xmlWriter);
            serializer.setOutputProperty(OutputKeys.INDENT, "yes");
            serializer.transform(source, result1);
            LogUtils.logError("BaseSocketService", "---------------------------");
            InputStream input = new ByteArrayInputStream(xmlWriter.toString().getBytes());
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            String line;
            while ((line = reader.readLine()) != null) {
                LogUtils.logError("BaseSocketService", line);
            }
            reader.close();
            input.close();
            LogUtils.logError("BaseSocketService", "---------------------------");
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the last packet decoded by connectWithTimeout or sendAndReceive; null before the first
     * success.
     */
    public PacketDecoder getResponse() {
        return response;
    }

    /**
     * 说明：建立连接,超时为默认值10秒
     *
     * @param host
     * @param port
     */
    public PacketDecoder connect2(String host, int port, PacketEncoder data) {
        // A null timeout makes connectWithTimeout apply its 10000 ms read timeout.
        return connectWithTimeout(host, port, null, data);
    }

    /**
     * 说明：建立连接
     *
     * @param host    网络地址
     * @param port    所使用的端口
     * @param timeout 超时时间，单位毫秒，如果设置值则为设定值的毫秒，如果没有则为默认值10秒
     * @param data    发送的数据
     */
    public PacketDecoder connectWithTimeout(String host, int port, Integer timeout, PacketEncoder data) {
        // Unlike sendAndReceive, returns the packet directly and calls neither onResponse nor the
        // listener. Any exception is printed and null is returned. The finally block closes socket
        // and streams on both paths, so the returned decoder must already hold all the data.
        try {
            socket = new Socket();
            if (timeout != null) {
                // SO_TIMEOUT limits each blocking read only; connecting has its own fixed 10000 ms
                // limit below.
                socket.setSoTimeout(timeout);
            } else {
                socket.setSoTimeout(10000);
            }

            LogUtils.logError("BaseSocketService", getClass().getName() + "地址:端口-" + host + ":" + port);
            SocketAddress remoteAddr = new InetSocketAddress(host, port);

            socket.connect(remoteAddr, 10000);
            this.output = socket.getOutputStream();
            this.input = socket.getInputStream();

            byte[] outBuffer = data.toBytes();
            output.write(outBuffer);

            byte[] buffer = StreamUtils.readBytes(input, 8);

            // The header's length field counts the whole packet, header included, so the body is
            // that value minus 8.
            int length = ByteUtils.bytesToInt(buffer);

            // Example: a length of 120 gives a 112-byte body. A length below 8 gives a negative
            // len, which readBody rejects with an IOException, so the call returns null.
            int len = length - 8;
            LogUtils.logError("BaseSocketService", getClass().getName() + "\nBaseSocketService--connect()--包长度：" + length + ", body长度：" + len);

            byte body[] = readBody(input, len);
            LogUtils.logError("BaseSocketService", getClass().getName() + "\nBaseSocketService--connect()--body是否为空：" + (body == null ? "是" : "否"));
            ByteArrayOutputStream bs = new ByteArrayOutputStream();

            // Header and body are joined again because PacketDecoder parses the complete packet.
            bs.write(buffer, 0, buffer.length);
            bs.write(body, 0, body.length);
            response = new PacketDecoder(bs.toByteArray());
            LogUtils.logError("BaseSocketService", getClass().getName() + "\nBaseSocketService--connect()--从网络获取的数据:" + response.getContent());
            return response;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStreams();
        }
        return null;
    }

    /**
     * 说明：生成认证参数，pwd为时间戳与密码拼接后的MD5值
     *
     * @param account
     * @param pwd
     * @return 签名所用的时间戳
     * @throws ParserConfigurationException
     */
    public Long buildAuthParams(String account, String pwd) throws ParserConfigurationException {
        // The builder is created once per instance and reused on later calls.
        if (factory == null) {
            factory = DocumentBuilderFactory.newInstance();
            builder = factory.newDocumentBuilder();
        }
        // params is replaced on every call, so entries put before it are lost; it must run before
        // putParam.
        params = new HashMap();
        long time = System.currentTimeMillis();
        // Example: time 1000 and pwd "abc" hash the string "1000abc"; the same time is sent as
        // "sy" so the peer can recompute the hash.
        String value = Md5.md5("" + time + pwd);
        params.put("u", account);
        params.put("sy", "" + time);
        params.put("pwd", value);
        // Callers reuse this timestamp as the packet time, so the header and the "sy" attribute
        // agree.
        return time;
    }

    /**
     * Builds a root element "C" from params. String values become attributes. A Map value becomes
     * a child named by its key: its String entries become attributes, and its List entries become
     * repeated grandchildren. A List value becomes repeated children of C. Other value types are
     * skipped. Example: {"u":"a","d":[{"id":"1"},{"id":"2"}]} yields C with u="a" and two d
     * children with id 1 and 2. Keys used as element names must be valid XML names, or
     * createElement throws.
     */
    public String compileXml(PropertyInfoEntity propertyInfoEntity) throws TransformerException {
        Document d = builder.newDocument();
        Element e = d.createElement("C");
        Set keySet = params.keySet();
        Iterator iterator = keySet.iterator();
        while (iterator.hasNext()) {
            Object k = iterator.next();
            Object v = params.get(k);
            if (v instanceof String) {
                e.setAttribute("" + k, "" + v);
            } else if (v instanceof Map) {
                Map sub_params = (Map) v;
                Element sub_e = d.createElement((String) k);
                e.appendChild(sub_e);
                Set sub_keyset = sub_params.keySet();
                Iterator sub_iterator = sub_keyset.iterator();
                while (sub_iterator.hasNext()) {
                    Object sub_k = sub_iterator.next();
                    Object sub_v = sub_params.get(sub_k);
                    if (sub_v instanceof String) {
                        sub_e.setAttribute((String) sub_k, (String) sub_v);
                    } else if (sub_v instanceof List) {
                        List<Map<String, String>> listparams = (List<Map<String, String>>) sub_v;
                        for (Map<String, String> listitemparamsmap : listparams) {
                            Element listitemelement = d.createElement((String) sub_k);
                            sub_e.appendChild(listitemelement);
                            Set listitemKeySet = listitemparamsmap.keySet();
                            Iterator listitemIterator = listitemKeySet.iterator();
                            while (listitemIterator.hasNext()) {
                                Object listiteminnerKey = listitemIterator.next();
                                Object listiteminnerValue = listitemparamsmap.get(listiteminnerKey);
                                listitemelement.setAttribute((String) listiteminnerKey, (String) listiteminnerValue);
                            }
                        }
                    }
                }
            } else if (v instanceof List) {
                List<Map<String, String>> listparams = (List<Map<String, String>>) v;
                for (Map<String, String> listitemparamsmap : listparams) {
                    Element listitemelement = d.createElement((String) k);
                    e.appendChild(listitemelement);
                    Set listitemKeySet = listitemparamsmap.keySet();
                    Iterator listitemIterator = listitemKeySet.iterator();
                    while (listitemIterator.hasNext()) {
                        Object listiteminnerKey = listitemIterator.next();
                        Object listiteminnerValue = listitemparamsmap.get(listiteminnerKey);
                        listitemelement.setAttribute((String) listiteminnerKey, (String) listiteminnerValue);
                    }
                }
            }
        }
        // Only remote-type entities get a pid attribute, and it replaces any "pid" already taken
        // from params.
        if (propertyInfoEntity != null && propertyInfoEntity.getType() != null) {
            if (propertyInfoEntity.getType() == PropertyInfoEntity.Type.RemoteType) {
                e.setAttribute("pid", propertyInfoEntity.getPropertyCode());
            }
        }
        d.appendChild(e);
        DOMSource source = new DOMSource(d.getDocumentElement());
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        StreamResult streamResult = new StreamResult(bs);
        // A new Transformer with default output properties, so unlike logXml the XML is not
        // indented.
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(source, streamResult);
        // Converted with the platform default charset.
        String xml = bs.toString();
        LogUtils.logError("BaseSocketServiceIn", getClass().getName() + "\ncompileXml XML： \n" + xml);
        return xml;
    }

    /**
     * 说明：发送命令，command为服务ID，读取超时10秒
     *
     * @param command
     * @throws TransformerException
     */
    public void sendCommand(int command) throws TransformerException {
        // Uses the current time as the packet timestamp, not the "sy" value from login, and sends
        // to the entity's address, so entity must already be set.
        String xml = buildXml();
        PacketEncoder data = new PacketEncoder(xml, 4, command, System.currentTimeMillis());
        sendAndReceive(entity.getIp(), entity.getPort(), 10000l, data);
    }

    /**
     * Default hook only closes the connection. Overrides call super first and then read the
     * content, which PacketDecoder already holds in memory. On success this is the only place the
     * streams get closed.
     */
    public void onResponse(PacketDecoder packetDecoder) {
        closeStreams();
    }

    /**
     * Current property from requestData; supplies IP, port and, for remote types, the pid
     * attribute.
     */
    protected PropertyInfoEntity entity;

    /**
     * No-op hook, always called from sendAndReceive's finally block.
     */
    public void onResult(Result result) {
    }

    /**
     * 说明：建立连接，发送数据并接收响应；地址为空时使用192.168.1.10:10000
     *
     * @param host    网络地址
     * @param port    所使用的端口
     * @param timeout 超时时间，单位毫秒，如果设置值则为设定值的毫秒，如果没有则不设置读取超时
     * @param data    发送的数据
     */
    public void sendAndReceive(String host, int port, Long timeout, PacketEncoder data) {
        // A blank host switches to a built-in default host and port. A null timeout sets no read
        // timeout, so a silent peer blocks the thread, although connecting is still limited to
        // 10000 ms. On any exception, result is replaced by a failure Result and the connection is
        // closed. onResult and listener.onResult run afterwards on every path; result may be null
        // if no override called setResult.
        try {
            if (StringUtils.isBlank(host)) {
                host = "192.168.1.10";
                port = 10000;
            }
            socket = new Socket();
            if (timeout != null) {
                socket.setSoTimeout(timeout.intValue());
            }
            LogUtils.logError("BaseSocketService", getClass().getName() + "地址:端口-" + host + ":" + port);
            SocketAddress remoteAddr = new InetSocketAddress(host, port);

            socket.connect(remoteAddr, 10000);

            output = socket.getOutputStream();
            input = socket.getInputStream();
            byte[] outBuffer = data.toBytes();
            output.write(outBuffer);

            byte[] buffer = StreamUtils.readBytes(input, 8);


            int length = ByteUtils.bytesToInt(buffer);
            // Same sizing as in connectWithTimeout: header value 40 means 32 body bytes.
            int len = length - 8;

            LogUtils.logError("BaseSocketService", getClass().getName() + "\nBaseSocketService--connect()--包长度：" + length + ", body长度：" + len);

            byte body[] = readBody(input, len);
            LogUtils.logError("BaseSocketService", getClass().getName() + "\nBaseSocketService--connect()--body是否为空：" + (body == null ? "是" : "否"));
            ByteArrayOutputStream bs = new ByteArrayOutputStream();

            bs.write(buffer, 0, buffer.length);
            bs.write(body, 0, body.length);
            response = new PacketDecoder(bs.toByteArray());
            LogUtils.logError("BaseSocketService", getClass().getName() + "\nBaseSocketService--connect()--从网络获取的数据:" + response.getContent());
            // The own hook runs first, so a subclass has set its Result before the listener sees
            // the response and before onResult runs in finally.
            onResponse(response);
            if (listener != null) {
                listener.onResponse(this, response);
            }
        } catch (Exception e) {
            result = new Result("9999", "请求异常");
            e.printStackTrace();
            closeStreams();
        } finally {
            onResult(result);
            if (listener != null)
                listener.onResult(result);
        }
    }


    /**
     * Optional; set only by the two-argument constructor. When null, the listener calls are
     * skipped.
     */
    private ConnectionListener listener;

    /**
     * Subclasses using this constructor set requestData and entity themselves and call login
     * before touching params.
     */
    public BaseSocketService() {
    }

    /**
     * Calls login at once, so params and the builder are ready when construction returns;
     * requestData must not be null.
     */
    public BaseSocketService(SWRequestData requestData, ConnectionListener listener) throws ParserConfigurationException {
        this.requestData = requestData;
        this.listener = listener;
        entity = requestData.getCurrentPropertyInfoEntity();
        login();
    }


    /**
     * Requires params from login; the value's type decides the XML shape described at compileXml.
     */
    public void putParam(String k, Object v) {
        params.put(k, v);
    }

    /**
     * Writes on whatever output stream is currently set. A failed write, including a null stream,
     * is printed, closes everything, and returns false.
     */
    public boolean sendMessage(PacketEncoder encoderData) {
        try {
            output.write(encoderData.toBytes());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            closeStreams();
        }
        return false;
    }

    /**
     * Loops because read may return fewer bytes than requested. The initial buffer capacity is
     * capped so a large advertised length is not preallocated. len 0 returns an empty array, and a
     * stream that ends early throws EOFException. Example: len 20000 with full reads takes 8192,
     * 8192, then 3616 bytes.
     */
    private static byte[] readBody(InputStream in, int len) throws IOException {
        if (len < 0) {
            throw new IOException("invalid packet length: " + len);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, 8192));
        byte[] chunk = new byte[8192];
        int remaining = len;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Closes input, then output, then the socket, without propagating close errors.
     */
    public void closeStreams() {
        IoUtils.closeQuietly(input);
        IoUtils.closeQuietly(output);
        IoUtils.closeQuietly(socket);
    }

    /**
     * Called by subclass onResponse overrides so that sendAndReceive's finally block and later
     * getResult calls see the outcome.
     */
    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /**
     * 说明：生成认证签名参数
     *
     * @return 签名所用的时间戳毫秒数
     * @throws ParserConfigurationException
     */
    public Long login() throws ParserConfigurationException {
        // Signs with the user name and password from requestData and returns the timestamp used.
        return buildAuthParams(requestData.getUserName(), requestData.getPwd());
    }

    /**
     * 说明：生成xml数据
     *
     * @return
     * @throws TransformerException
     */
    public String buildXml() throws TransformerException {
        // Passes entity so remote-type properties get their pid attribute.
        return compileXml(entity);
    }
}
