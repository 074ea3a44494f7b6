console.log("Stand-in web bundle loaded");
