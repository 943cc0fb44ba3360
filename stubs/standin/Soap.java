// Stand-in helper for the local servers that replace the company's web service and the licence
// server in runs and tests: reads a SOAP 1.2 request (the operation is the first element of the
// Body, parameters are its child elements by local name) and writes ASMX-style replies
// (<OpResponse xmlns="http://tempuri.org/"><OpResult/>[out elements]</OpResponse>).
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class Soap {
    static final String CONTENT_TYPE = "application/soap+xml; charset=utf-8";

    /** Local name of the operation element. */
    final String operation;
    private final Map<String, String> params = new LinkedHashMap<>();

    private Soap(String operation) {
        this.operation = operation;
    }

    /** The text of the parameter element (entities and CDATA resolved), or "" if it is absent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** Parses a SOAP envelope; throws if it is not well-formed or has no operation in its Body. */
    static Soap parse(byte[] body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance(); // the JDK parser, whatever else is on the classpath
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
        Element bodyElement = child(document.getDocumentElement(), "Body");
        Element operation = bodyElement == null ? null : firstElement(bodyElement);
        if (operation == null) {
            throw new IllegalArgumentException("El mensaje SOAP no trae una operación en su Body");
        }
        Soap request = new Soap(operation.getLocalName());
        for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                request.params.put(n.getLocalName(), n.getTextContent());
            }
        }
        return request;
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** The reply envelope: out elements in the given order, an empty value as an empty element. */
    static String reply(String operation, Map<String, String> out) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"");
        sb.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
        sb.append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>");
        sb.append('<').append(operation).append("Response xmlns=\"http://tempuri.org/\">");
        for (Map.Entry<String, String> e : out.entrySet()) {
            String value = e.getValue() == null ? "" : e.getValue();
            if (value.isEmpty()) {
                sb.append('<').append(e.getKey()).append(" />");
            } else {
                sb.append('<').append(e.getKey()).append('>').append(escape(value))
                        .append("</").append(e.getKey()).append('>');
            }
        }
        sb.append("</").append(operation).append("Response></soap:Body></soap:Envelope>");
        return sb.toString();
    }

    /** A SOAP 1.2 fault; code is "Sender" (bad request) or "Receiver" (the server could not serve it). */
    static String fault(String code, String reason) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body><soap:Fault>"
                + "<soap:Code><soap:Value>soap:" + code + "</soap:Value></soap:Code>"
                + "<soap:Reason><soap:Text xml:lang=\"es\">" + escape(String.valueOf(reason)) + "</soap:Text></soap:Reason>"
                + "</soap:Fault></soap:Body></soap:Envelope>";
    }

    /** XML text content: markup characters escaped, characters XML 1.0 cannot carry dropped. */
    static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                default:
                    if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
