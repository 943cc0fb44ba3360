// Stand-in for the B4A runtime's SAX parser, on javax.xml.parsers, written from the app's callers.
// Parse raises <event>_startelement(Uri, Name, Attributes) and <event>_endelement(Uri, Name, Text)
// while it reads; Parents holds the names of the current element's ancestors.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Locale;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class SaxParser {
    /** The names of the open elements above the current one, outermost first. */
    public List Parents = new List();
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
        Parents.Initialize();
    }

    public void Parse(InputStream in, String eventName) throws Exception {
        final String start = eventName.toLowerCase(Locale.ROOT) + "_startelement";
        final String end = eventName.toLowerCase(Locale.ROOT) + "_endelement";
        final boolean hasStart = ba.subExists(start);
        Parents.Clear();
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setNamespaceAware(true);
        try {
            f.newSAXParser().parse(in, new DefaultHandler() {
                private final ArrayDeque<StringBuilder> texts = new ArrayDeque<>();

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    if (hasStart) {
                        ba.raiseEvent(SaxParser.this, start, uri, localName, attributes);
                    }
                    Parents.Add(localName);
                    texts.push(new StringBuilder());
                }

                @Override
                public void characters(char[] ch, int offset, int length) {
                    if (!texts.isEmpty()) {
                        texts.peek().append(ch, offset, length);
                    }
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    Parents.RemoveAt(Parents.getSize() - 1);
                    StringBuilderWrapper text = new StringBuilderWrapper();
                    text.setObject(texts.pop());
                    ba.raiseEvent(SaxParser.this, end, uri, localName, text);
                }
            });
        } finally {
            in.close();
        }
    }
}
