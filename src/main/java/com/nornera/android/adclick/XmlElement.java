/*
 * Tree node for an XML document: a tag name, attributes and child elements, with lookups by the id
 * attribute, pruning down to hall and store nodes, and writing back to XML bytes. serialize writes
 * the root and hands each child to serializeNode, which can limit output to subtrees with a given
 * id.
 */
package com.nornera.android.adclick;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class XmlElement implements Serializable {

  /**
   * HashMap iteration order decides the order in which attributes are written, so it need not
   * match the parsed order.
   */
  private HashMap<String, String> attributes = new HashMap<>();
  private List<XmlElement> children = new ArrayList<>();
  private String text = "";
  private String tagName = "";

  public String getTagName() {
    return tagName;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public String getId() {
    if (attributes.containsKey("id")) {
      return attributes.get("id");
    }
    return null;
  }

  public HashMap<String, String> getAttributes() {
    return attributes;
  }

  public void setAttributeRecursively(String key, String value) {
    putAttribute(key, value);
    for (XmlElement element : getChildren()) {
      element.setAttributeRecursively(key, value);
    }
  }

  /**
   * Replaces the map reference itself, so later changes through either reference affect this
   * element.
   */
  public void setAttributes(HashMap<String, String> attributes) {
    this.attributes = attributes;
  }

  public void putAttribute(String key, String value) {
    attributes.put(key, value);
  }

  public List<XmlElement> getChildren() {
    return children;
  }

  public InputStream toInputStream() throws IOException {
    return serialize("");
  }

  /**
   * The whole id must match: 'store.12' qualifies, but 'store.12a' and 'store.' do not.
   */
  public boolean isStoreNode() {
    return getId() != null && getId().matches("store\\.\\d+");
  }

  public boolean isHallNode() {
    return getId() != null && getId().equals("hall");
  }

  /**
   * The root tag is always written. With an empty id the whole tree follows; otherwise only
   * subtrees rooted at a node with that id are written.
   */
  public InputStream serialize(String id) throws IOException {
    ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
    byteArray.write(("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
        "<!-- Generator: Adobe Illustrator 16.0.0, SVG Export Plug-In . SVG Version: 6.00 Build 0)  -->\n" + "<" +
        tagName).getBytes());
    Set<String> keys = attributes.keySet();
    for (String key : keys) {
      byteArray.write((" " + key + "=\"" + TextUtils.htmlEncode(attributes.get(key)) + "\"").getBytes());
    }
    if (children.isEmpty()) {
      byteArray.write(("/>\n").getBytes());
    } else {
      byteArray.write((">\n").getBytes());
      for (XmlElement child : children) {
        ByteArrayOutputStream arrayOutputStream = child.serializeNode(id);
        byteArray.write(arrayOutputStream.toByteArray());
      }
      byteArray.write(("</" + tagName + ">\n").getBytes());
    }
    return new ByteArrayInputStream(byteArray.toByteArray());
  }

  //throws IOException if can't write on ByteArrayOutputStream()
  private ByteArrayOutputStream serializeNode(String id) throws IOException {
    // A node whose id does not match writes no tag of its own, only what its children yield, so
    // matching subtrees appear directly under the root.
    if (!id.equals("") && !id.equals(getId())) {
      ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
      for (XmlElement child : children) {
        byteArray.write((child.serializeNode(id)).toByteArray());
      }
      return byteArray;
    }
    ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
    byteArray.write(("<" + tagName).getBytes());
    Set<String> keys = attributes.keySet();
    for (String key : keys) {
      byteArray.write((" " + key + "=\"" + TextUtils.htmlEncode(attributes.get(key)) + "\"").getBytes());
    }
    if (children.isEmpty()) {
      byteArray.write(("/>\n").getBytes());
    } else {
      byteArray.write((">\n").getBytes());
      for (XmlElement child : children) {
        // Inside a matched node, the empty id makes every descendant get written.
        ByteArrayOutputStream arrayOutputStream = child.serializeNode("");
        byteArray.write(arrayOutputStream.toByteArray());
      }
      byteArray.write(("</" + tagName + ">\n").getBytes());
    }
    return byteArray;
  }

  /**
   * Searches depth-first, checking each child before that child's descendants, and never checks
   * the node itself; it returns the first match or null.
   */
  public XmlElement findById(String id) {
    if (id != null) {
      for (XmlElement child : children) {
        if (id.equals(child.getId())) {
          return child;
        }
        XmlElement element = child.findById(id);
        if (element != null) {
          return element;
        }
      }
      return null;
    }
    return null;
  }

  /**
   * Searches direct children only, and find() accepts a match anywhere within the id.
   */
  public XmlElement findByIdMatching(Pattern regexp) {
    for (XmlElement child : children) {
      String id = child.getId();
      if (id != null && regexp.matcher(id).find()) {
        return child;
      }
    }
    return null;
  }

  /**
   * Returns whether this node should stay. Hall and store nodes are kept with their whole subtree;
   * any other node is kept only if a descendant is kept.
   */
  public boolean prune() {
    boolean keep = isHallNode() || isStoreNode();
    if (!keep) {
      // Iterating backwards lets remove(i) run without shifting the children not yet visited.
      for (int i = getChildren().size() - 1; i >= 0; i--) {
        if (!getChildren().get(i).prune()) {
          getChildren().remove(i);
        } else {
          keep = true;
        }
      }
    }
    return keep;
  }
}
