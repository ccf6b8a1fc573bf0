package com.nornera.android.adclick;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * proto/user_data/app_info.proto, written by hand: encoding, parsing and the reflective operations come from the descriptor through the accessors.
 */
public final class AppInfoProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable appInfoFieldAccessorTable;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/user_data/app_info.proto' package: 'messages.user_data'"
                    + " message_type { name: 'AppInfo'"
                    + " field { name: 'package_name' number: 1 label: LABEL_OPTIONAL type: TYPE_STRING } }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        appInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[] {"PackageName"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface AppInfoOrBuilder extends MessageOrBuilder {
    }

    public static final class AppInfo extends GeneratedMessage implements AppInfoOrBuilder {

        private static final AppInfo defaultInstance = new AppInfo(null);

        public static Parser<AppInfo> PARSER = new AbstractParser<AppInfo>() {
            public AppInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private String packageName = "";

        private AppInfo(Builder builder) {
            super(builder);
            this.unknownFields = builder != null ? builder.getUnknownFields() : UnknownFieldSet.getDefaultInstance();
        }

        public static AppInfo getDefaultInstance() { return defaultInstance; }
        public AppInfo getDefaultInstanceForType() { return defaultInstance; }
        public UnknownFieldSet getUnknownFields() { return unknownFields; }
        public Parser<AppInfo> getParserForType() { return PARSER; }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return appInfoFieldAccessorTable.ensureFieldAccessorsInitialized(AppInfo.class, Builder.class);
        }

        public boolean hasPackageName() { return (bitField0_ & 0x01) != 0; }
        public String getPackageName() { return packageName; }

        public static Builder newBuilder() { return new Builder(null); }
        public static Builder newBuilder(AppInfo prototype) { return newBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return newBuilder(this); }
        protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AppInfoOrBuilder {

            private int bitField0_;
            private String packageName = "";

            private Builder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return appInfoFieldAccessorTable.ensureFieldAccessorsInitialized(AppInfo.class, Builder.class);
            }

            public AppInfo getDefaultInstanceForType() { return defaultInstance; }

            public AppInfo build() { return buildPartial(); }

            public AppInfo buildPartial() {
                AppInfo result = new AppInfo(this);
                result.bitField0_ = bitField0_;
                result.packageName = packageName;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                packageName = "";
                return this;
            }

            public boolean hasPackageName() { return (bitField0_ & 0x01) != 0; }
            public String getPackageName() { return packageName; }
            public Builder setPackageName(String value) { bitField0_ |= 0x01; packageName = value; onChanged(); return this; }
            public Builder clearPackageName() { bitField0_ &= ~0x01; packageName = ""; onChanged(); return this; }
        }
    }
}
