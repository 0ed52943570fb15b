package com.web2native;

/** Which loader shows while a page loads: "CircularLoader" or "LottieAnimation". */
public class LoaderConfig {
    public final String loaderType;

    /**
     * Any other string is kept as given; nothing is checked here.
     */
    public LoaderConfig(String loaderType) {
        this.loaderType = loaderType;
    }
}
