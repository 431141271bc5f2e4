// Rewrites an AAR compiled against android.support to AndroidX with the served Jetifier processor.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;
import java.util.Set;

/**
 * Command-line entry point: args[0] names the AAR to read and args[1] the file the rewritten AAR
 * is written to.
 */
public class Jetify {
    /**
     * Each $default method is static, so invoke gets a null receiver and takes the real receiver
     * as its first argument: the Companion here, then the built processor.
     */
    public static void main(String[] args) throws Exception {
        // Kotlin default arguments are reached through their synthetic $default methods.
        Object processor = Processor.Companion.class.getMethod("createProcessor3$default", Processor.Companion.class,
                Config.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class,
                int.class, Object.class).invoke(null, Processor.Companion, ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, 126, null);
        // The processor built from the default config transforms a single mapping from the input
        // file to the output file; fewer than two arguments fail here with
        // ArrayIndexOutOfBoundsException.
        Processor.class.getMethod("transform2$default", Processor.class, Set.class, boolean.class, boolean.class,
                int.class, Object.class).invoke(null, processor,
                Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false, false, 6, null);
    }
}
