// Stand-in for the iFlytek speech SDK (not served by any registry): told the result of creating a
// recognizer or dialog, ErrorCode.SUCCESS when it is ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
