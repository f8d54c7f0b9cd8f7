// Stand-in for the iFlytek speech SDK (not served by any registry): an error reported to a
// recognizer listener, with a readable description of its ErrorCode.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code) {
        super(describe(code));
        this.code = code;
    }

    private static String describe(int code) {
        switch (code) {
            case ErrorCode.MSP_ERROR_NO_DATA:
                return "您好像没有说话哦";
            case ErrorCode.ERROR_COMPONENT_NOT_INSTALLED:
                return "语音组件未初始化";
            // Every other code gets one generic text, while the SDK describes each code.
            default:
                return "语音识别出错";
        }
    }

    public int getErrorCode() {
        return code;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + ".(错误码:" + code + ")" : getMessage();
    }
}
