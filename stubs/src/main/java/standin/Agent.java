/*
 * STAND-IN for the native engine (see README): a java agent that gives every native method of
 * the project's classes (com/soltetec/...) a Java body. The body calls
 * standin.<SimpleClassName>Natives.<same name>(<the object first, for an instance method>,
 * <same parameters>) where that handler (or a handler it extends) has such a static method; the
 * handler's first parameter may also be declared Object. Otherwise a native setX(v) / getX() /
 * isX() pair keeps a plain setting (see Settings), and any other native throws
 * UnsupportedOperationException. System.loadLibrary in those classes becomes a no-op.
 */
package standin;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class Agent implements ClassFileTransformer, Opcodes {
    /** handler class -> "name+descriptor" of each static method it (or a class it extends) has -> owner */
    private static final Map<String, Map<String, String>> handlers = new HashMap<>();

    public static void premain(String args, Instrumentation inst) {
        inst.addTransformer(new Agent());
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name == null || !name.startsWith("com/soltetec/"))
            return null;
        try {
            ClassReader reader = new ClassReader(bytes);
            Set<String> natives = new HashSet<>();
            reader.accept(new ClassVisitor(ASM9) {
                public MethodVisitor visitMethod(int access, String m, String desc, String sig, String[] ex) {
                    if ((access & ACC_NATIVE) != 0)
                        natives.add(m);
                    return null;
                }
            }, ClassReader.SKIP_CODE);
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
            reader.accept(new ClassVisitor(ASM9, writer) {
                public MethodVisitor visitMethod(int access, String m, String desc, String sig, String[] ex) {
                    if ((access & ACC_NATIVE) != 0) {
                        body(super.visitMethod(access & ~ACC_NATIVE, m, desc, sig, ex), name, access, m, desc, natives);
                        return null;
                    }
                    return new MethodVisitor(ASM9, super.visitMethod(access, m, desc, sig, ex)) {
                        public void visitMethodInsn(int op, String owner, String callee, String d, boolean itf) {
                            // Here a call to System.loadLibrary loads nothing: POP discards the
                            // library name it was given. java.lang.System would instead load the
                            // native library or throw UnsatisfiedLinkError.
                            if (op == INVOKESTATIC && owner.equals("java/lang/System") && callee.equals("loadLibrary"))
                                super.visitInsn(POP);
                            else
                                super.visitMethodInsn(op, owner, callee, d, itf);
                        }
                    };
                }
            }, 0);
            return writer.toByteArray();
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    private static void body(MethodVisitor mv, String owner, int access, String name, String desc, Set<String> natives) {
        boolean isStatic = (access & ACC_STATIC) != 0;
        Type[] args = Type.getArgumentTypes(desc);
        Type ret = Type.getReturnType(desc);
        String handler = "standin/" + owner.substring(owner.lastIndexOf('/') + 1) + "Natives";
        String self = isStatic ? "(" : "(L" + owner + ";";
        String[] found = find(handler, name, self + desc.substring(1));
        if (found == null && !isStatic)
            found = find(handler, name, "(Ljava/lang/Object;" + desc.substring(1));
        String key = name.replaceFirst("^(set|get|is)", "");
        mv.visitCode();
        if (found != null) {
            int slot = 0;
            if (!isStatic)
                mv.visitVarInsn(ALOAD, slot++);
            for (Type t : args) {
                mv.visitVarInsn(t.getOpcode(ILOAD), slot);
                slot += t.getSize();
            }
            mv.visitMethodInsn(INVOKESTATIC, found[0], name, found[1], false);
            mv.visitInsn(ret.getOpcode(IRETURN));
        } else if (!isStatic && name.startsWith("set") && args.length == 1 && ret == Type.VOID_TYPE
                && (natives.contains("get" + key) || natives.contains("is" + key))) {
            mv.visitVarInsn(ALOAD, 0);
            mv.visitLdcInsn(key);
            mv.visitVarInsn(args[0].getOpcode(ILOAD), 1);
            if (box(args[0]) != null)
                mv.visitMethodInsn(INVOKESTATIC, box(args[0]), "valueOf", "(" + args[0].getDescriptor() + ")L" + box(args[0]) + ";", false);
            mv.visitMethodInsn(INVOKESTATIC, "standin/Settings", "set", "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Object;)V", false);
            mv.visitInsn(RETURN);
        } else if (!isStatic && !key.equals(name) && args.length == 0 && ret != Type.VOID_TYPE && natives.contains("set" + key)) {
            mv.visitVarInsn(ALOAD, 0);
            mv.visitLdcInsn(key);
            if (box(ret) != null)
                mv.visitFieldInsn(GETSTATIC, box(ret), "TYPE", "Ljava/lang/Class;");
            else
                mv.visitLdcInsn(ret);
            mv.visitMethodInsn(INVOKESTATIC, "standin/Settings", "get", "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Class;)Ljava/lang/Object;", false);
            if (box(ret) != null) {
                mv.visitTypeInsn(CHECKCAST, box(ret));
                mv.visitMethodInsn(INVOKEVIRTUAL, box(ret), ret.getClassName() + "Value", "()" + ret.getDescriptor(), false);
            } else {
                mv.visitTypeInsn(CHECKCAST, ret.getInternalName());
            }
            mv.visitInsn(ret.getOpcode(IRETURN));
        } else {
            // A native with no handler and no setting pair throws UnsupportedOperationException,
            // naming its class, method and descriptor. The JVM would throw UnsatisfiedLinkError
            // for a native method that has no linked code.
            mv.visitTypeInsn(NEW, "java/lang/UnsupportedOperationException");
            mv.visitInsn(DUP);
            mv.visitLdcInsn("native " + owner.replace('/', '.') + "." + name + desc + " has no stand-in");
            mv.visitMethodInsn(INVOKESPECIAL, "java/lang/UnsupportedOperationException", "<init>", "(Ljava/lang/String;)V", false);
            mv.visitInsn(ATHROW);
        }
        mv.visitMaxs(0, 0);
        mv.visitEnd();
    }

    /** The wrapper class of a primitive type, or null for a reference type. */
    private static String box(Type t) {
        switch (t.getSort()) {
            case Type.BOOLEAN: return "java/lang/Boolean";
            case Type.CHAR: return "java/lang/Character";
            case Type.BYTE: return "java/lang/Byte";
            case Type.SHORT: return "java/lang/Short";
            case Type.INT: return "java/lang/Integer";
            case Type.FLOAT: return "java/lang/Float";
            case Type.LONG: return "java/lang/Long";
            case Type.DOUBLE: return "java/lang/Double";
            default: return null;
        }
    }

    /** {owner, descriptor} of the handler's static method with that name and descriptor, or null. */
    private static String[] find(String handler, String name, String desc) {
        String owner = methods(handler).get(name + desc);
        return owner == null ? null : new String[] {owner, desc};
    }

    private static synchronized Map<String, String> methods(String handler) {
        Map<String, String> found = handlers.get(handler);
        if (found != null)
            return found;
        Map<String, String> map = new HashMap<>();
        handlers.put(handler, map);
        try (InputStream in = ClassLoader.getSystemResourceAsStream(handler + ".class")) {
            if (in == null)
                return map;
            ClassReader reader = new ClassReader(in);
            String parent = reader.getSuperName();
            if (parent.startsWith("standin/"))
                map.putAll(methods(parent));
            reader.accept(new ClassVisitor(ASM9) {
                public MethodVisitor visitMethod(int access, String m, String desc, String sig, String[] ex) {
                    if ((access & ACC_STATIC) != 0)
                        map.put(m + desc, handler);
                    return null;
                }
            }, ClassReader.SKIP_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
