package com.solsato.service;

import com.solsato.net.HttpClient;

import java.io.IOException;

final class DisableAccountTask implements Runnable {
    final String url;

    DisableAccountTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpClient.doGet(url, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
