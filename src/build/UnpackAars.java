/*
 * Sorts the entries of each .aar in the given directory. Jars go to unjar, which extracts them
 * into the one shared class directory and passes each .class through jetify. Resource entries are
 * copied into a folder named after the AAR. jetify parses only the constant pool and copies the
 * rest of the class file byte for byte. A class path found in two jars is left with whichever copy
 * was written last.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Unpacks the AARs that Maven copied: the classes (classes.jar and libs/*.jar) into a class directory,
 * and res/, AndroidManifest.xml and R.txt into one folder per AAR. Class references to the old support
 * library are rewritten to AndroidX, as the Android build's jetifier does.
 * Usage: java UnpackAars.java <aar dir> <classes dir> [<res dir>]
 */
public class UnpackAars {

    /**
     * Pairs of old and new name fragments, applied in order with String.replace. That matches
     * anywhere in a constant, so android/support/v4/app/FragmentManager also becomes
     * androidx/fragment/app/FragmentManager.
     */
    static final String[][] JETIFY = {
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
            {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]);
        Path res = args.length > 2 ? Paths.get(args[2]) : null;
        // With no AAR directory nothing is created, not even the class directory.
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : dir) {
                // Only a trailing .aar is cut, so core-1.0.aar gives the folder core-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (res != null && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                            copy(zip.getInputStream(e), res.resolve(name).resolve(n));
                        }
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // META-INF entries of the jars are skipped, so they don't pile up in the merged class
            // directory.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            byte[] bytes = jar.readAllBytes();
            if (e.getName().endsWith(".class")) bytes = jetify(bytes);
            Path target = out.resolve(e.getName());
            Files.createDirectories(target.getParent());
            Files.write(target, bytes);
        }
    }

    static void copy(InputStream in, Path target) throws IOException {
        Files.createDirectories(target.getParent());
        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Rewrites the constant pool's UTF-8 entries that name old support-library classes. */
    static byte[] jetify(byte[] bytes) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is an exact byte search. A class without
        // the text is returned as the same array.
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) return bytes;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of slots, because slot 0 is unused; hence the loop
        // starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    byte[] utf = new byte[in.readUnsignedShort()];
                    in.readFully(utf);
                    // Decoding as ISO-8859-1 keeps every byte, so non-ASCII modified UTF-8 comes
                    // back unchanged. The length is rewritten because replacing changes it:
                    // android/support/annotation/NonNull (34 bytes) becomes
                    // androidx/annotation/NonNull (27).
                    String s = new String(utf, StandardCharsets.ISO_8859_1);
                    for (String[] map : JETIFY) s = s.replace(map[0], map[1]);
                    utf = s.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(utf.length);
                    out.write(utf);
                    break;
                // Long and double constants take eight bytes and two slots, so the index skips
                // one.
                case 5: case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                // Tags with four bytes of payload: integer, float, the three member references,
                // name-and-type and the two dynamic kinds.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    out.writeShort(in.readUnsignedShort());
            }
        }
        // Fields, methods and attributes refer to constants by index, not by offset, so they stay
        // valid when copied unchanged.
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }
}
