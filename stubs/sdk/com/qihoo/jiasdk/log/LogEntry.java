// Stand-in for the 360 camera SDK (not served by any registry): one timed log event. Logger starts
// it with FLAG_1; the next other flag ends it, and then it is written out.
package com.qihoo.jiasdk.log;

public class LogEntry {
    private String tag;
    private String version;
    private int level;
    private int cause;
    private int code;
    private String message;
    private long startTime;
    private long endTime;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCause(int cause) {
        this.cause = cause;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Records the time of a flag; true once the entry has both its start and its end. */
    public boolean update(int flag, Long time) {
        if (flag == Logger.FLAG_1) {
            startTime = time;
            return false;
        }
        endTime = time;
        return true;
    }

    public String toDetailString() {
        return version + "\t" + tag + "\tlevel=" + level + "\tcause=" + cause + "\tcode=" + code + "\t" + message + "\r\n";
    }

    @Override
    public String toString() {
        return version + "\t" + tag + "\tlevel=" + level + "\tms=" + (endTime - startTime) + "\r\n";
    }
}
