// Stand-in for PRDownloader's Error (see PRDownloader.java in this folder).
package com.downloader;

public class Error {
    /**
     * The library's Error also flags connection errors.
     */
    private final String serverErrorMessage;

    public Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
