// Stand-in for ModLauncher and Forge's Mixin service: a Java agent that boots Mixin, which reads each
// container's MixinConnector, then hands every class that loads to Mixin's transformer.
package cpw.mods.modlauncher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleURI;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.service.modlauncher.LoggerAdapterLog4j2;

public class MixinLaunchAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

    private static final String MANIFEST = "META-INF/MANIFEST.MF";
    private static final Map<String, Object> PROPERTIES = new HashMap<>();
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();

    /**
     * Boots Mixin from a Java agent before main. It enters the INIT and then the DEFAULT phase
     * through the non-public gotoPhase by reflection, whereas under ModLauncher its launch plugin
     * drives Mixin through loading.
     */
    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        Method inject = MixinBootstrap.class.getDeclaredMethod("inject");
        inject.setAccessible(true);
        inject.invoke(null);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = ((MixinLaunchAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer((loader, name, redefined, domain, bytes) -> {
            // The libraries that Mixin itself runs on are not the game's, and are left as they are.
            if (loader != LOADER || name.startsWith("org/") || name.startsWith("com/google/") || name.startsWith("io/netty/")) {
                return null;
            }
            try {
                return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            } catch (Throwable t) {
                t.printStackTrace();
                // A null result tells the JVM to keep the original bytes, so a class that Mixin
                // fails on still loads, unmixed.
                return null;
            }
        });
    }

    @Override
    public String getName() {
        return "ModLauncher stand-in";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    protected ILogger createLogger(String name) {
        return new LoggerAdapterLog4j2(name);
    }

    @Override
    public IClassProvider getClassProvider() {
        return this;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return Collections.emptyList();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    // Each class path entry with a manifest is a container: a launcher's jar may hide java.class.path.
    @Override
    public Collection<IContainerHandle> getMixinContainers() {
        List<IContainerHandle> containers = new ArrayList<>();
        try {
            for (URL url : Collections.list(LOADER.getResources(MANIFEST))) {
                containers.add(new ContainerHandleURI(containerOf(url, MANIFEST)));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return containers;
    }

    // The class path entry of a resource: jar:file:/…/name.jar!/entry, or file:/…/directory/entry.
    public static URI containerOf(URL resource, String entry) {
        String path = resource.toString();
        return URI.create(path.startsWith("jar:") ? path.substring(4, path.indexOf("!/")) : path.substring(0, path.length() - entry.length()));
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return LOADER.getResourceAsStream(name);
    }

    @Override
    @Deprecated
    public URL[] getClassPath() {
        return new URL[0];
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        return findClass(name, true);
    }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, LOADER);
    }

    @Override
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
        return findClass(name, initialize);
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    @Override
    public IPropertyKey resolveKey(String name) {
        return new IPropertyKey() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) {
        return (T) PROPERTIES.get(key.toString());
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        PROPERTIES.put(key.toString(), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) PROPERTIES.getOrDefault(key.toString(), defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return getProperty(key, defaultValue).toString();
    }

}
