package app.paste

// The names the Java and Kotlin files give the back end; PasteBackend implements them.

interface PasteRepository

interface RalteTraRepository

interface ServerRepository
