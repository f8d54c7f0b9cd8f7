// Stand-in for the iFlytek speech SDK (not served by any registry): the result codes the
// stand-in reports.
package com.iflytek.cloud;

/**
 * Only the three codes reported here; iFlytek's class defines many more.
 */
public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Nothing was said in the session. */
    public static final int MSP_ERROR_NO_DATA = 10118;
    /** SpeechUtility.createUtility was not called first. */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
