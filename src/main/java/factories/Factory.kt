package factories

import providers.Provider2

/** A provider that builds its object from other providers; the graph wraps scoped ones in DoubleCheck. */
interface Factory<T> : Provider2<T>
