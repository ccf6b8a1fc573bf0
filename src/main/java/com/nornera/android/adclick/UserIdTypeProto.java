package com.nornera.android.adclick;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.TextFormat;

/**
 * proto/user_data/user_id_type.proto, written by hand.
 */
public final class UserIdTypeProto {

    private static final Descriptors.FileDescriptor descriptor;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/user_data/user_id_type.proto' package: 'messages.user_data'"
                    + " enum_type { name: 'UserIdType' value { name: 'ANDROID_AID' number: 0 } }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum UserIdType implements ProtocolMessageEnum {
        ANDROID_AID(0),
        ;

        private final int value;

        private UserIdType(int value) {
            this.value = value;
        }

        public final int getNumber() { return value; }

        public static UserIdType forNumber(int value) {
            for (UserIdType type : values()) {
                if (type.value == value) return type;
            }
            return null;
        }

        public static UserIdType valueOf(Descriptors.EnumValueDescriptor desc) { return values()[desc.getIndex()]; }
        public final Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptor().getValues().get(ordinal()); }
        public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
        public static Descriptors.EnumDescriptor getDescriptor() { return UserIdTypeProto.getDescriptor().getEnumTypes().get(0); }
    }
}
