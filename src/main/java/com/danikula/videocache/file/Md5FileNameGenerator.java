package com.danikula.videocache.file;

import com.danikula.videocache.ProxyCacheUtils;

// Cache file names: md5 of the url plus the url's extension
public final class Md5FileNameGenerator {
    public String generate(String url) {
        String path = url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        // The extension is kept only when the last dot comes after the last slash and is followed
        // by at most four chars. ".m3u8" is kept, ".html5x" is not. The md5 still covers the full
        // url, query included.
        String ext = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
        return ProxyCacheUtils.computeMD5(url) + ext;
    }
}
