// Stand-in for the module package that app.support.KotlinUtilsKt imports (no registry serves it under
// that name): only the members KotlinUtilsKt calls.
package module

class Module(val includedModules: List<Module>)
