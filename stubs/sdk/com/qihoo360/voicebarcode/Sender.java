// Stand-in for 360's voice barcode encoder (com.qihoo360.voicebarcode, not served by any registry):
// writes the text as sound the camera listens to, a 16 kHz 16-bit mono WAV with one 40 ms tone per
// 4 bits (1000 Hz + 200 Hz * value), high half of each byte first.
package com.qihoo360.voicebarcode;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Sender {
    private static final int RATE = 16000;
    private static final int TONE_SAMPLES = RATE / 25;
    private static int lastError;

    public static boolean encodeToWav(String text, String path) {
        byte[] data;
        try {
            data = text.getBytes("UTF-8");
        } catch (IOException e) {
            lastError = 1;
            return false;
        }
        int samples = data.length * 2 * TONE_SAMPLES;
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new FileOutputStream(path));
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeInt(Integer.reverseBytes(RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            for (byte b : data) {
                writeTone(out, (b >> 4) & 0x0F);
                writeTone(out, b & 0x0F);
            }
            lastError = 0;
            return true;
        } catch (IOException e) {
            lastError = 2;
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static int getLastError() {
        return lastError;
    }

    private static void writeTone(DataOutputStream out, int value) throws IOException {
        double frequency = 1000 + 200 * value;
        for (int i = 0; i < TONE_SAMPLES; i++) {
            short sample = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * 12000);
            out.writeShort(Short.reverseBytes(sample));
        }
    }
}
