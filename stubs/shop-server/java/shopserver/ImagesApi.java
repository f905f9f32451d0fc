// Stand-in for the app's shop backend (the real server can't be had here): the images.* calls.
package shopserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** images.upload: multipart file field "upfile", no token; the file is served at /uploads/<name>. */
final class ImagesApi {
    private ImagesApi() { }

    static void register(Map<String, Handler> h) {
        h.put("images.upload", ImagesApi::upload);
    }

    static Object upload(Req r) {
        Req.FilePart f = r.file("upfile");
        if (f == null || f.bytes.length == 0) throw new Fail("请选择要上传的文件");
        String name = f.filename == null ? "" : f.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.substring(dot).matches("\\.[A-Za-z0-9]{1,5}") ? name.substring(dot).toLowerCase() : "";
        try {
            Store.Upload up = r.store.addUpload(ext, f.bytes);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", r.server.url() + "/uploads/" + up.name);
            data.put("image_id", up.id);
            return Reply.ok("上传成功", data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
