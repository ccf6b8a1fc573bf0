/*
 * Builds a protobuf file descriptor when the class loads, from embedded serialized descriptor
 * bytes, and exposes a four-value operating-system enum bound to that descriptor. The static block
 * passes the bytes, with no dependencies, to internalBuildGeneratedFileFrom. Its callback stores
 * the resulting root in the static field that getDescriptor returns. The enum maps wire numbers 0
 * to 3 to its constants and finds its own descriptors by position within that file descriptor.
 */
package com.nornera.android.adclick;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class OperatingSystemMessages {
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Its only assignment is in the assigner callback below, so it is set during class
   * initialization before any outside caller can read it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
    "\n\"proto/utils/operating_system.proto\022\016mes"+
    "sages.utils*D\n\017OperatingSystem\022\013\n\007ANDROID"+
    "\020\000\022\007\n\003IOS\020\001\022\013\n\007WINDOWS\020\002\022\016\n\nBLACKBERRY\020\003"+
    "B0\n\026in.ubee.messages.utilsB\026OperatingSyst"+
    "emMessage"
    };

    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null means no extension registry is handed back for this file.
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  public enum OperatingSystem
      implements ProtocolMessageEnum {
    ANDROID(0, 0),
    IOS(1, 1),
    WINDOWS(2, 2),
    BLACKBERRY(3, 3),
    ;

    public final int getNumber() { return value; }

    /**
     * Numbers outside 0 to 3 give null rather than an exception; for example, forNumber(4) returns
     * null, so callers must check before using the result.
     */
    public static OperatingSystem forNumber(int value) {
      switch (value) {
        case 0: return ANDROID;
        case 1: return IOS;
        case 2: return WINDOWS;
        case 3: return BLACKBERRY;
        default: return null;
      }
    }

    private static Internal.EnumLiteMap<OperatingSystem>
        internalValueMap =
          new Internal.EnumLiteMap<OperatingSystem>() {
            public OperatingSystem findValueByNumber(int number) {
              return OperatingSystem.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // index is the constant's position in the descriptor's value list; for all four constants
      // here it equals the wire number.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first enum type, at position 0, of the enclosing file descriptor.
      return OperatingSystemMessages.getDescriptor().getEnumTypes().get(0);
    }

    private static final OperatingSystem[] VALUES = values();

    private final int index;
    private final int value;

    private OperatingSystem(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }
}
