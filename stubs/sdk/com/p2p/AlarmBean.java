// Stand-in for the SEP2P camera SDK (not served by any registry): a camera's alarm settings as
// the app copies them from message 385 (4 motion areas, input/output, what to do on alarm).
package com.p2p;

public class AlarmBean {
    private String did;
    private final byte[] motionArmed = new byte[4];
    private final byte[] motionSensitivity = new byte[4];
    private int[] mdX, mdY, mdW, mdH;
    private int input_armed;
    private int ioin_level;
    private int iolinkage;
    private int alermpresetsit;
    private int mail;
    private int snapshot;
    private int record;
    private int ftpsnapshot;
    private int ftprecord;
    private int nAudioAlarmSensitivity;
    private int upload_interval;

    public void setDid(String did) {
        this.did = did;
    }

    public void setMotion_armed0(byte value) {
        motionArmed[0] = value;
    }

    public void setMotion_armed1(byte value) {
        motionArmed[1] = value;
    }

    public void setMotion_armed2(byte value) {
        motionArmed[2] = value;
    }

    public void setMotion_armed3(byte value) {
        motionArmed[3] = value;
    }

    public void setMotion_sensitivity0(byte value) {
        motionSensitivity[0] = value;
    }

    public void setMotion_sensitivity1(byte value) {
        motionSensitivity[1] = value;
    }

    public void setMotion_sensitivity2(byte value) {
        motionSensitivity[2] = value;
    }

    public void setMotion_sensitivity3(byte value) {
        motionSensitivity[3] = value;
    }

    public void setmd_x(int x0, int x1, int x2, int x3) {
        mdX = new int[] {x0, x1, x2, x3};
    }

    public void setmd_y(int y0, int y1, int y2, int y3) {
        mdY = new int[] {y0, y1, y2, y3};
    }

    public void setmd_w(int w0, int w1, int w2, int w3) {
        mdW = new int[] {w0, w1, w2, w3};
    }

    public void setmd_h(int h0, int h1, int h2, int h3) {
        mdH = new int[] {h0, h1, h2, h3};
    }

    public void setInput_armed(int input_armed) {
        this.input_armed = input_armed;
    }

    public void setIoin_level(int ioin_level) {
        this.ioin_level = ioin_level;
    }

    public void setIolinkage(int iolinkage) {
        this.iolinkage = iolinkage;
    }

    public void setAlermpresetsit(int alermpresetsit) {
        this.alermpresetsit = alermpresetsit;
    }

    public void setMail(int mail) {
        this.mail = mail;
    }

    public void setSnapshot(int snapshot) {
        this.snapshot = snapshot;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public void setFtpsnapshot(int ftpsnapshot) {
        this.ftpsnapshot = ftpsnapshot;
    }

    public void setFtprecord(int ftprecord) {
        this.ftprecord = ftprecord;
    }

    public void setnAudioAlarmSensitivity(int nAudioAlarmSensitivity) {
        this.nAudioAlarmSensitivity = nAudioAlarmSensitivity;
    }

    public void setUpload_interval(int upload_interval) {
        this.upload_interval = upload_interval;
    }
}
