// Stand-in for the SEP2P camera SDK (not served by any registry): payload of message 385, the
// camera's alarm settings: 4 motion-area flags (bytes), then ints for the 4 areas' sensitivity,
// x, y, width, height; 9 flag bytes (input alarm, input level, output, preset, mail, SD picture,
// SD record, FTP picture, FTP record); the preset and the audio sensitivity.
package com.p2p;

import com.utility.Convert;

public class MSG_GET_ALARM_INFO_RESP {
    private byte[] data = new byte[104];

    public void setData(byte[] data) {
        this.data = data;
    }

    public boolean get_md_alarm(int area) {
        return data[area] != 0;
    }

    public int get_md_sensitivity(int area) {
        return Convert.byteArrayToInt_Little(data, 4 + area * 4);
    }

    public int get_md_x(int area) {
        return Convert.byteArrayToInt_Little(data, 20 + area * 4);
    }

    public int get_md_y(int area) {
        return Convert.byteArrayToInt_Little(data, 36 + area * 4);
    }

    public int get_md_width(int area) {
        return Convert.byteArrayToInt_Little(data, 52 + area * 4);
    }

    public int get_md_height(int area) {
        return Convert.byteArrayToInt_Little(data, 68 + area * 4);
    }

    public boolean is_io_in_alarm() {
        return data[84] != 0;
    }

    public boolean is_io_in_level() {
        return data[85] != 0;
    }

    public boolean is_io_out() {
        return data[86] != 0;
    }

    public boolean is_presetbit_alarm() {
        return data[87] != 0;
    }

    public boolean is_pic_to_email() {
        return data[88] != 0;
    }

    public boolean is_pic_to_sd() {
        return data[89] != 0;
    }

    public boolean is_record_to_sd() {
        return data[90] != 0;
    }

    public boolean is_pic_to_ftp() {
        return data[91] != 0;
    }

    public boolean is_record_to_ftp() {
        return data[92] != 0;
    }

    public int get_presetbit() {
        return Convert.byteArrayToInt_Little(data, 96);
    }

    public int get_audio_sensitivity() {
        return Convert.byteArrayToInt_Little(data, 100);
    }
}
