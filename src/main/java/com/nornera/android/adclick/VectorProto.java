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
 * proto/utils/vector.proto, written by hand: encoding, parsing and the reflective operations come from the descriptor through the accessors.
 */
public final class VectorProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable vectorFieldAccessorTable;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/utils/vector.proto' package: 'messages.utils'"
                    + " message_type { name: 'Vector'"
                    + " field { name: 'x' number: 1 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'y' number: 2 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'z' number: 3 label: LABEL_OPTIONAL type: TYPE_DOUBLE } }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        vectorFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[] {"X", "Y", "Z"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface VectorOrBuilder extends MessageOrBuilder {
    }

    public static final class Vector extends GeneratedMessage implements VectorOrBuilder {

        private static final Vector defaultInstance = new Vector(null);

        public static Parser<Vector> PARSER = new AbstractParser<Vector>() {
            public Vector parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                VectorBuilder builder = newBuilder();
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
        private double x;
        private double y;
        private double z;

        private Vector(VectorBuilder builder) {
            super(builder);
            this.unknownFields = builder != null ? builder.getUnknownFields() : UnknownFieldSet.getDefaultInstance();
        }

        public static Vector getDefaultInstance() { return defaultInstance; }
        public Vector getDefaultInstanceForType() { return defaultInstance; }
        public UnknownFieldSet getUnknownFields() { return unknownFields; }
        public Parser<Vector> getParserForType() { return PARSER; }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return vectorFieldAccessorTable.ensureFieldAccessorsInitialized(Vector.class, VectorBuilder.class);
        }

        public boolean hasX() { return (bitField0_ & 0x01) != 0; }
        public double getX() { return x; }
        public boolean hasY() { return (bitField0_ & 0x02) != 0; }
        public double getY() { return y; }
        public boolean hasZ() { return (bitField0_ & 0x04) != 0; }
        public double getZ() { return z; }

        public static VectorBuilder newBuilder() { return new VectorBuilder(null); }
        public static VectorBuilder newBuilderFrom(Vector prototype) { return newBuilder().mergeVector(prototype); }
        public VectorBuilder newBuilderForType() { return newBuilder(); }
        public VectorBuilder toBuilder() { return newBuilderFrom(this); }
        protected VectorBuilder newBuilderForType(BuilderParent parent) { return new VectorBuilder(parent); }

        public static final class VectorBuilder extends GeneratedMessage.Builder<VectorBuilder>
                implements VectorOrBuilder {

            private int bitField0_;
            private double x;
            private double y;
            private double z;

            private VectorBuilder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return vectorFieldAccessorTable.ensureFieldAccessorsInitialized(Vector.class, VectorBuilder.class);
            }

            public Vector getDefaultInstanceForType() { return defaultInstance; }

            public Vector build() { return buildPartial(); }

            public Vector buildPartial() {
                Vector result = new Vector(this);
                result.bitField0_ = bitField0_;
                result.x = x;
                result.y = y;
                result.z = z;
                onBuilt();
                return result;
            }

            public VectorBuilder clear() {
                super.clear();
                bitField0_ = 0;
                x = 0;
                y = 0;
                z = 0;
                return this;
            }

            public VectorBuilder mergeVector(Vector other) { return mergeFrom(other); }

            public boolean hasX() { return (bitField0_ & 0x01) != 0; }
            public double getX() { return x; }
            public VectorBuilder setX(double value) { bitField0_ |= 0x01; x = value; onChanged(); return this; }
            public VectorBuilder clearX() { bitField0_ &= ~0x01; x = 0; onChanged(); return this; }
            public boolean hasY() { return (bitField0_ & 0x02) != 0; }
            public double getY() { return y; }
            public VectorBuilder setY(double value) { bitField0_ |= 0x02; y = value; onChanged(); return this; }
            public VectorBuilder clearY() { bitField0_ &= ~0x02; y = 0; onChanged(); return this; }
            public boolean hasZ() { return (bitField0_ & 0x04) != 0; }
            public double getZ() { return z; }
            public VectorBuilder setZ(double value) { bitField0_ |= 0x04; z = value; onChanged(); return this; }
            public VectorBuilder clearZ() { bitField0_ &= ~0x04; z = 0; onChanged(); return this; }
        }
    }
}
