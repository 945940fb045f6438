// Part of the stand-in server: builds a firmware release from the server's data, the image in the
// hex line format the app's OTA reads (three data bytes in each four-byte group, twelve a line,
// sixteen lines a 192-byte sector), zipped with a password as the app expects.
package stubs.server;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public final class Firmware {
    /** One write block of the dongle's flash: 16 sectors of 192 bytes. */
    public static final int IMAGE_SIZE = 16 * 192;

    private Firmware() {
    }

    /** The image: a version header and the release notes, padded with 0xFF to one block. */
    public static byte[] image(String version, String readme) {
        byte[] image = new byte[IMAGE_SIZE];
        Arrays.fill(image, (byte) 0xFF);
        byte[] text = ("VERSION=" + version + "\n" + readme).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(text, 0, image, 0, Math.min(text.length, image.length));
        return image;
    }

    /** The image as hex lines: ":10AAAA00", four groups of three bytes and a pad byte, a checksum. */
    public static String hex(byte[] image) {
        StringBuilder sb = new StringBuilder();
        for (int at = 0; at < image.length; at += 12) {
            int address = at / 12 * 16;
            StringBuilder line = new StringBuilder(String.format(":10%04X00", address & 0xFFFF));
            int sum = 0x10 + (address >> 8 & 0xFF) + (address & 0xFF);
            for (int group = 0; group < 4; group++) {
                for (int i = 0; i < 3; i++) {
                    int b = image[at + group * 3 + i] & 0xFF;
                    line.append(String.format("%02X", b));
                    sum += b;
                }
                line.append("00");
            }
            sb.append(line).append(String.format("%02X", -sum & 0xFF)).append('\n');
        }
        return sb.toString();
    }

    public static byte[] zip(String version, String readme, String password) throws IOException {
        Path dir = Files.createTempDirectory("firmware");
        Path hexFile = dir.resolve(version.replace(".", "") + ".hex");
        Path readmeFile = dir.resolve("readme.txt");
        Path zipFile = dir.resolve("release.zip");
        Files.write(hexFile, hex(image(version, readme)).getBytes(StandardCharsets.US_ASCII));
        Files.write(readmeFile, readme.getBytes(StandardCharsets.UTF_8));
        try {
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            parameters.setPassword(password);
            ZipFile zip = new ZipFile(zipFile.toFile());
            zip.addFile(hexFile.toFile(), parameters);
            zip.addFile(readmeFile.toFile(), parameters);
        } catch (ZipException e) {
            throw new IOException(e);
        }
        return Files.readAllBytes(zipFile);
    }
}
