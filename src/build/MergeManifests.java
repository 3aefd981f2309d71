/*
 * Merges library manifests into an app manifest and writes the result. The first argument is the
 * app manifest, the second is the output path, and every later argument is a library manifest.
 * Permissions are tracked in a set keyed on android:name, so each one is inserted only once, just
 * before the app's application element. Each child of a library's application is deep-imported and
 * cleaned. It is then appended, or, when the app already has an element with the same tag and
 * android:name, only its children are appended to that element. Lookups use only direct element
 * children.
 */
import java.io.File;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Merges the libraries' manifests into the app's: their permissions and the children of their application
 * (components with the same name are merged, children added), as the Android build's manifest merger does.
 * Usage: java MergeManifests.java <app manifest> <output> <library manifest>...
 */
public class MergeManifests {

    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";
    static final String APP_PACKAGE = "kw.com.kbt";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getAttributeNS(ANDROID, ...) and getNamespaceURI in
        // clean to match the android and tools attributes.
        factory.setNamespaceAware(true);
        Document app = factory.newDocumentBuilder().parse(new File(args[0]));
        Element manifest = app.getDocumentElement();
        // When there is no application element this is null, and insertBefore with a null
        // reference appends at the end of the manifest.
        Element application = first(manifest, "application");
        Set<String> permissions = new HashSet<>();
        // The app's own permission names go into the set as they are; only library names pass
        // through expand.
        for (Element p : children(manifest, "uses-permission")) permissions.add(p.getAttributeNS(ANDROID, "name"));

        // Library manifests start at index 2 because args[0] is the app manifest and args[1] is
        // the output file.
        for (int i = 2; i < args.length; i++) {
            Element lib = factory.newDocumentBuilder().parse(new File(args[i])).getDocumentElement();
            String pkg = lib.getAttribute("package");
            for (Element p : children(lib, "uses-permission")) {
                // Example: with pkg "com.lib", ".permission.X" becomes "com.lib.permission.X".
                String name = expand(p.getAttributeNS(ANDROID, "name"), pkg);
                // Set.add returns false for a name already seen, so a duplicate permission is
                // skipped.
                if (permissions.add(name)) manifest.insertBefore(imported(app, p, pkg), application);
            }
            Element libApp = first(lib, "application");
            if (libApp == null) continue;
            for (Element c : children(libApp, null)) {
                Element copy = imported(app, c, pkg);
                // The match uses the copy's expanded name. A missing android:name reads as "", so
                // it matches the first sibling with the same tag that also lacks one.
                Element same = named(application, copy.getTagName(), copy.getAttributeNS(ANDROID, "name"));
                if (same == null) {
                    application.appendChild(copy);
                } else {
                    // children returns a snapshot list, so moving each node into same does not
                    // disturb the loop. The library element's own attributes are not merged, and
                    // its children are appended without checking for duplicates.
                    for (Element child : children(copy, null)) same.appendChild(child);
                }
            }
        }
        // An identity transformer serializes the DOM with indentation.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(new File(args[1])));
    }

    static Element imported(Document doc, Element e, String pkg) {
        // A deep import makes a copy owned by doc, which is required before it can be inserted
        // into the app document.
        Element copy = (Element) doc.importNode(e, true);
        clean(copy, pkg);
        return copy;
    }

    static void clean(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backwards because removeAttributeNode shrinks the live map; walking
        // forward would skip the attribute after each removed one.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // Removes attributes in the tools namespace and the xmlns declaration that binds a
            // prefix to it.
            if (TOOLS.equals(a.getNamespaceURI()) || (a.getName().startsWith("xmlns:") && TOOLS.equals(a.getValue()))) {
                e.removeAttributeNode(a);
            } else if (ANDROID.equals(a.getNamespaceURI()) && a.getLocalName().equals("name")) {
                a.setValue(expand(a.getValue(), pkg));
            } else {
                // All other attributes only get the placeholder replaced; a leading dot is left
                // alone.
                a.setValue(a.getValue().replace("${applicationId}", APP_PACKAGE));
            }
        }
        // Recurses so the whole imported subtree is cleaned.
        for (Element c : children(e, null)) clean(c, pkg);
    }

    static String expand(String name, String pkg) {
        name = name.replace("${applicationId}", APP_PACKAGE);
        // The placeholder is replaced first. So "${applicationId}.provider" becomes APP_PACKAGE +
        // ".provider" without a prefix, while ".Foo" with pkg "com.lib" becomes "com.lib.Foo".
        return name.startsWith(".") ? pkg + name : name;
    }

    static Element named(Element parent, String tag, String name) {
        // Returns the first direct child with this tag and android:name, or null.
        for (Element c : children(parent, tag)) if (c.getAttributeNS(ANDROID, "name").equals(name)) return c;
        return null;
    }

    static Element first(Element parent, String tag) {
        List<Element> list = children(parent, tag);
        return list.isEmpty() ? null : list.get(0);
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // A null tag accepts every element. getTagName includes any prefix, so the comparison
            // is on the qualified name.
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) list.add((Element) n);
        }
        return list;
    }
}
