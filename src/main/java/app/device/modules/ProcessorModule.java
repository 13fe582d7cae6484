/*
 * Describes the processor module as one shared instance; load() reads cpu0's minimum and maximum
 * frequency files through FileUtils and keeps their text unparsed in static fields.
 */
package app.device.modules;

import app.device.Colors;
import app.device.DrawableResources;
import app.device.StringIds;
import app.files.FileUtils;
import app.model.ModuleDescriptor;

/*
модуль PROCESSOR
*/
public final class ProcessorModule extends ModuleDescriptor {
    public static final ProcessorModule instance;
    private static String minFrequency;
    private static String maxFrequency;

    public void load() {
        // Only cpu0 is read, so the limits of other cores are not captured.
        minFrequency = FileUtils.INSTANCE.readText("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
        maxFrequency = FileUtils.INSTANCE.readText("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
    }

    static {
        instance = new ProcessorModule();
    }

    private ProcessorModule() {
        super(StringIds.module_title_processor, DrawableResources.ic_module_processor, Colors.colorModuleProcessor);
    }
}
