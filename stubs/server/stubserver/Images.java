// Serves images: uploaded profile pictures by name, and a small generated PNG for any other image path.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

final class Images {
    private final State st;
    private final Map<Integer, byte[]> generated = new HashMap<>();

    private Images(State st) {
        this.st = st;
    }

    static void register(Router r, State st) {
        Images i = new Images(st);
        r.open("GET", "/images/**", i::image);
    }

    /** /images/{folder}/[{density}/]{name}: the upload with that name, else a plain tile coloured by the name. */
    Reply image(Call c) throws IOException {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1);
        Object[] upload = st.uploads.get(name);
        if (upload != null) return new Reply(200, (String) upload[0], (byte[]) upload[1]);
        return new Reply(200, "image/png", png(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f)));
    }

    private byte[] png(int rgb) throws IOException {
        byte[] cached = generated.get(rgb);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        generated.put(rgb, out.toByteArray());
        return out.toByteArray();
    }
}
