// Stand-in for the app's shop backend (the real server can't be had here): pictures it draws.
package shopserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * GET /b2c/common/qr?url=TEXT: the QR code of TEXT. GET /images/RRGGBB-WxH.png: a plain picture of
 * that colour and size, which the seed names for level cards, poster backgrounds and goods.
 */
final class Pictures {
    private static final Pattern SOLID = Pattern.compile("/images/([0-9a-fA-F]{6})-(\\d{1,4})x(\\d{1,4})\\.png");

    private Pictures() { }

    /** The PNG for that path and query, or null when the path names none. */
    static byte[] png(String path, String query) {
        if (path.endsWith("/b2c/common/qr")) {
            java.util.Map<String, String> q = new java.util.HashMap<>();
            ShopServer.parseForm(query, q);
            return q.get("url") == null ? null : ShopApi.qr(q.get("url"));
        }
        Matcher m = SOLID.matcher(path);
        if (!m.matches()) return null;
        BufferedImage img = new BufferedImage(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(m.group(1), 16);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
