/*
 * Every GL20 or GL10 call lands in one reflective handler that draws nothing. Generate and create
 * calls get increasing ids, and status queries report success. Other calls return zero, false, an
 * empty string or null. Each proxy gets its own handler, so each keeps a separate id counter.
 */
package host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

/**
 * Host stand-in for the GPU: a GL20 (and the GL10 that onSurfaceChanged takes) that draws nothing,
 * hands out ids, reports shaders compiled and linked, and answers 0 for uniform locations.
 */
public final class NoGl implements InvocationHandler {
	private int nextId = 1;

	public static GL20 gl20() {
		return (GL20) proxy(GL20.class);
	}

	public static javax.microedition.khronos.opengles.GL10 gl10() {
		return (javax.microedition.khronos.opengles.GL10) proxy(javax.microedition.khronos.opengles.GL10.class);
	}

	private static Object proxy(Class<?> type) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new NoGl());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		if (name.equals("equals")) return proxy == args[0];
		if (name.equals("hashCode")) return System.identityHashCode(proxy);
		if (name.equals("toString")) return "NoGl";
		// Buffer form, such as glGenTextures(n, buf): absolute puts write n ids from the buffer's
		// position without moving it, so n = 2 with nextId 5 writes 5 and 6.
		if (name.startsWith("glGen") && args != null && args.length == 2 && args[1] instanceof IntBuffer) {
			IntBuffer ids = (IntBuffer) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) ids.put(ids.position() + i, nextId++);
			return null;
		}
		if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
			int pname = (Integer) args[1];
			// Attribute and uniform counts read 0, so there is nothing to list; every other
			// parameter, such as compile or link status, reads 1.
			boolean listing = pname == GL20.GL_ACTIVE_ATTRIBUTES || pname == GL20.GL_ACTIVE_UNIFORMS;
			((IntBuffer) args[2]).put(0, listing ? 0 : 1);
			return null;
		}
		if (name.equals("glGetIntegerv") && args[1] instanceof IntBuffer) {
			((IntBuffer) args[1]).put(0, 4096);
			return null;
		}
		if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? nextId++ : 0;
		if (type == boolean.class) return false;
		if (type == float.class) return 0f;
		if (type == String.class) return "";
		return null;
	}
}
