package stubs.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;

/** PNG pictures made from data: QR codes (zxing), cards and posters with a QR, and a short WAV tone. */
final class Images {
    private Images() {}

    static BufferedImage qrImage(String text, int size) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 1));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
            return img;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static byte[] qr(String text) { return png(qrImage(text, 360)); }

    /** A solid card with a title, an optional second line and an optional QR code below them. */
    static byte[] card(int w, int h, Color bg, String title, String sub, String qrText) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        text(g, title, w, h / 8, Math.max(14, w / 12), bg);
        text(g, sub, w, h / 8 + w / 10, Math.max(12, w / 18), bg);
        if (qrText != null) {
            int size = Math.min(w, h) * 3 / 5;
            g.drawImage(qrImage(qrText, size), (w - size) / 2, h - size - h / 12, null);
        }
        g.dispose();
        return png(img);
    }

    /** Several cards stacked into one sheet (the coupon print template). */
    static byte[] sheet(List<byte[]> cards) {
        try {
            int w = 0, h = 0;
            BufferedImage[] imgs = new BufferedImage[cards.size()];
            for (int i = 0; i < imgs.length; i++) {
                imgs[i] = ImageIO.read(new java.io.ByteArrayInputStream(cards.get(i)));
                w = Math.max(w, imgs[i].getWidth());
                h += imgs[i].getHeight();
            }
            BufferedImage out = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            int y = 0;
            for (BufferedImage i : imgs) {
                g.drawImage(i, 0, y, null);
                y += i.getHeight();
            }
            g.dispose();
            return png(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Text needs fonts; a machine without them still gets the picture, without the words. */
    private static void text(Graphics2D g, String s, int w, int y, int size, Color bg) {
        if (s == null) return;
        try {
            Font f = new Font(Font.SANS_SERIF, Font.BOLD, size);
            if (f.canDisplayUpTo(s) != -1) return;   // no glyphs for this text (e.g. no CJK font): no boxes either
            g.setFont(f);
            g.setColor(bg.getRed() * 299 + bg.getGreen() * 587 + bg.getBlue() * 114 > 128_000 ? Color.BLACK : Color.WHITE);
            int tw = g.getFontMetrics().stringWidth(s);
            g.drawString(s, Math.max(4, (w - tw) / 2), y + size);
        } catch (Throwable ignored) {
            // no font on this machine
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A mono 16-bit WAV sine tone (the seeded audio files). */
    static byte[] wav(double freq, double seconds) {
        int rate = 8000, n = (int) (rate * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000));
        return b.array();
    }
}
